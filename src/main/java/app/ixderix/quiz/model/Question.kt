/*
 * Holds one serializable quiz question, where every field after stem is nullable and defaults to
 * null, so it may be left out of the input.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

/**
 * Domain class for a single quiz question.
 */
@Serializable
data class Question(
    val code: String,
    val type: QuestionType,
    val difficulty: Int,
    val stem: String,
    val choices: List<Choice>? = null,
    val answer: NumericAnswer? = null,
    val explanation: String? = null,
    val media: List<Media>? = null,
    val chapter: String? = null
) {
    /**
     * Recomputed from the raw difficulty on every read, and not serialized because it has no
     * backing field.
     */
    val difficultyLevel: Difficulty get() = Difficulty.from(difficulty)
}
