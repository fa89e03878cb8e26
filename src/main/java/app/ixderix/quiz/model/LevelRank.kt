package app.ixderix.quiz.model

/** Ordre global des niveaux et utilitaires. */
object LevelRank {
    val order: List<String> = listOf("I", "II", "III", "IV", "V", "VI", "VII")

    /**
     * Unknown ids fall back to rank 1.
     */
    fun rank(roman: String): Int = order.indexOf(roman).let { if (it >= 0) it + 1 else 1 }
    fun roman(rank: Int): String = order[rank.coerceIn(1, order.size) - 1]
    /**
     * next("VII") is null, and an unknown id yields "II".
     */
    fun next(after: String): String? = rank(after).let { if (it < order.size) roman(it + 1) else null }
    const val count: Int = 7
}
