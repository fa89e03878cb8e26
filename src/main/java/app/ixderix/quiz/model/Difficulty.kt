/*
 * Maps stored integers 1 to 3 to difficulty levels with label keys.
 */
package app.ixderix.quiz.model

enum class Difficulty(val rawValue: Int) {
    EASY(1), NORMAL(2), HARD(3);

    val labelKey: String get() = when (this) { EASY -> "difficulty.easy"; NORMAL -> "difficulty.normal"; HARD -> "difficulty.hard" }

    companion object {
        /**
         * Unknown values such as 0 or 4 fall back to NORMAL.
         */
        fun from(value: Int): Difficulty = entries.firstOrNull { it.rawValue == value } ?: NORMAL
    }
}
