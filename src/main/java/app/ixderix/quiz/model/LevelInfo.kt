/*
 * Serializable level whose rank is looked up in LevelRank from its id.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

@Serializable
data class LevelInfo(
    val id: String,   // I..VII
    val label: String,
) {
    val rank: Int get() = LevelRank.rank(id)
}
