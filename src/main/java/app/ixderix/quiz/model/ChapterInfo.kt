package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

/** Métadonnées d'un chapitre. */
@Serializable
data class ChapterInfo(
    val code: String,
    val name: String,
    val order: Int,
)
