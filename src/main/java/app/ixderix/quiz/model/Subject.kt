/*
 * Serializable subject and its levels, with lookup of a level by id.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

@Serializable
data class Subject(
    val code: String,
    val label: String,
    val icon: String? = null,
    val order: Int,
    val levels: List<SubjectLevel>,
) {
    /**
     * Recomputed on each read; drops levels whose questionCount is not positive, and duplicate ids
     * collapse into one.
     */
    val availableLevelIds: Set<String> get() = levels.filter { it.questionCount > 0 }.map { it.id }.toSet()

    fun level(id: String): SubjectLevel? = levels.firstOrNull { it.id == id }
}
