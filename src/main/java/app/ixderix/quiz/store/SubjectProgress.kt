/*
 * Serializable per-subject progress value whose defaults start at level I, with no good trainings
 * and three lives.
 */
package app.ixderix.quiz.store

import app.ixderix.quiz.model.LevelRank
import kotlinx.serialization.Serializable

/** Per-subject progression. */
@Serializable
data class SubjectProgress(
    val currentLevel: String = "I",
    val mastered: Boolean = false,
    val goodTrainings: Int = 0,
    val requiredGoodTrainings: Int = 3,
    val lastExamFailed: Boolean = false,
    val lives: Int = 3,
) {
    /**
     * With the defaults, three good trainings are needed: two keep the exam locked, three unlock
     * it.
     */
    val examUnlocked: Boolean get() = goodTrainings >= requiredGoodTrainings

    /** Rank of the active level. */
    val currentRank: Int get() = LevelRank.rank(currentLevel)
}
