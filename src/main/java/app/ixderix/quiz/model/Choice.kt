package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

/** Choix de réponse. */
@Serializable
data class Choice(
    val id: Int,
    val text: String,
    val correct: Boolean,
)
