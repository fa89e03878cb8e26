/*
 * Builds light and dark Material 3 color schemes and exposes a composable theme wrapper that
 * applies one of them. Both schemes set primary and secondary to TC.gold and make surfaceVariant
 * equal to surface. TCQuizTheme picks a scheme from darkTheme, which defaults to the system
 * setting.
 */
package app.ixderix.quiz.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val ScreenBgLight = Color(0xFFF2F2F7)
private val ScreenBgDark = Color(0xFF000000)
private val CardBgLight = Color(0xFFFFFFFF)
private val CardBgDark = Color(0xFF1C1C1E)
// Translucent fills for tertiary elements.
internal val TertiaryFillLight = Color(0x1F3C3C43) // ~12% alpha
internal val TertiaryFillDark = Color(0x24EBEBF5) // ~14% alpha

/**
 * Roles not named here keep the lightColorScheme defaults.
 */
private val LightColors = lightColorScheme(
    primary = TC.gold,
    onPrimary = Color.White,
    secondary = TC.gold,
    background = ScreenBgLight,
    onBackground = Color(0xFF1A1A1A),
    surface = CardBgLight,
    onSurface = Color(0xFF1A1A1A),
    surfaceVariant = CardBgLight,
    onSurfaceVariant = Color(0xFF444444),
    outlineVariant = Color(0xFFD8D8DD),
)

/**
 * Mirrors LightColors role for role, so a role added to one scheme needs a counterpart here.
 */
private val DarkColors = darkColorScheme(
    primary = TC.gold,
    onPrimary = Color(0xFF241C00),
    secondary = TC.gold,
    background = ScreenBgDark,
    onBackground = Color(0xFFF2F2F7),
    surface = CardBgDark,
    onSurface = Color(0xFFF2F2F7),
    surfaceVariant = CardBgDark,
    onSurfaceVariant = Color(0xFFBFBFC4),
    outlineVariant = Color(0xFF3A3A3C),
)

/**
 * Each shape is created once when the file loads and then shared by every caller.
 */
val TCCardShape: RoundedCornerShape = RoundedCornerShape(TC.corner)
val TCMenuShape: RoundedCornerShape = RoundedCornerShape(TC.menuCorner)

@Composable
fun TCQuizTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Typography() with no arguments yields the Material default text styles.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        typography = Typography(),
        content = content,
    )
}
