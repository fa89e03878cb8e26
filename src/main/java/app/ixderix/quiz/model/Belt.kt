/*
 * Defines eight progression belts ordered by rawValue 1 to 8, each giving a fill color, a stroke
 * color, a name key and an SVG stem through exhaustive when blocks. forProgress turns a rank and a
 * mastery flag into the belt to display.
 */
package app.ixderix.quiz.model

import androidx.compose.ui.graphics.Color

/** Ceintures de progression. */
enum class Belt(val rawValue: Int) {
    WHITE(1),
    YELLOW(2),
    ORANGE(3),
    GREEN(4),
    BLUE(5),
    BROWN(6),
    BLACK(7),
    RED(8);

    /**
     * These when blocks have no else branch, so a new entry must get its own branch in each one.
     */
    val color: Color
        get() = when (this) {
            WHITE -> Color(0xFFF5F5F5)
            YELLOW -> Color(0xFFFAD133)
            ORANGE -> Color(0xFFF28C26)
            GREEN -> Color(0xFF4CB35C)
            BLUE -> Color(0xFF3385E6)
            BROWN -> Color(0xFF855C3D)
            BLACK -> Color(0xFF1F1F1F)
            RED -> Color(0xFFD92E33)
        }

    /** Le blanc et le noir ont une bordure distincte ; les autres reprennent leur couleur à 60 % d'opacité. */
    val strokeColor: Color
        get() = when (this) {
            WHITE -> Color(0xFFBFBFBF)
            BLACK -> Color(0xFF4D4D4D)
            else -> color.copy(alpha = 0.6f)
        }

    val nameKey: String
        get() = when (this) {
            WHITE -> "belt.white"
            YELLOW -> "belt.yellow"
            ORANGE -> "belt.orange"
            GREEN -> "belt.green"
            BLUE -> "belt.blue"
            BROWN -> "belt.brown"
            BLACK -> "belt.black"
            RED -> "belt.red"
        }

    val svgStem: String
        get() = when (this) {
            WHITE -> "blanc"
            YELLOW -> "jaune"
            ORANGE -> "orange"
            GREEN -> "vert"
            BLUE -> "bleu"
            BROWN -> "marron"
            BLACK -> "noir"
            RED -> "rouge"
        }

    companion object {
        /**
         * Returns null for any value outside 1 to 8, such as 0 or 9.
         */
        fun fromRawValue(value: Int): Belt? = entries.firstOrNull { it.rawValue == value }

        /** Ceinture affichée depuis la progression. */
        fun forProgress(currentRank: Int, mastered: Boolean): Belt {
            // Mastery overrides the rank entirely.
            if (mastered) return RED // ceinture rouge = plage maîtrisée
            // Clamping turns a rank of 0 or below into 1, which gives WHITE.
            val rank = currentRank.coerceIn(1, LevelRank.count)
            // WHITE is also the fallback if the clamped rank matches no rawValue.
            return fromRawValue(rank) ?: WHITE
        }
    }
}
