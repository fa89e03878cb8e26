/*
 * Serializable level entry whose questionCount field uses the serialized name question_count.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubjectLevel(
    val id: String,
    @SerialName("question_count") val questionCount: Int,
    val pack: String,
)
