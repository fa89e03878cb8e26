/*
 * Serializable domain record holding its family as a plain string and nesting its subjects.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

@Serializable
data class Domain(
    val code: String,
    val label: String,
    val family: String,
    val order: Int,
    val icon: String? = null,
    val subjects: List<Subject>
)
