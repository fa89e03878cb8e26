package app.ixderix.quiz.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Design tokens. Changes here affect the look of the app. */
object TC {
    /** Honey gold accent. */
    val gold = Color(0xFFD9A621)
    val goldSoft = Color(0xFFF7DB8C)

    /**
     * General corner radius; menuCorner is 2.dp tighter.
     */
    val corner = 18.dp
    val menuCorner = 16.dp
    val tapTarget = 44.dp
}
