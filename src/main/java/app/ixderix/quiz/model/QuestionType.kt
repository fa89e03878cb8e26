/*
 * Lists the question kinds, which serialize as the lowercase names "qcm" and "numeric".
 */
package app.ixderix.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type of question.
 */
@Serializable
enum class QuestionType {
    @SerialName("qcm") QCM,
    @SerialName("numeric") NUMERIC
}
