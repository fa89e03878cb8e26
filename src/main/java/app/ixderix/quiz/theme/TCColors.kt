package app.ixderix.quiz.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Adaptive colors. Surfaces/labels follow the Material scheme. */
object TCColors {
    /**
     * These getters read MaterialTheme at call time, so they only work inside composition.
     */
    val screenBackground: Color
        @Composable get() = MaterialTheme.colorScheme.background
    val cardBackground: Color
        @Composable get() = MaterialTheme.colorScheme.surface
    /** Secondary fill, switching with the system dark mode. */
    val tertiaryFill: Color
        /**
         * Reads the system dark setting rather than MaterialTheme.colorScheme, so it can disagree
         * with the other colors when the scheme is chosen separately from the system.
         */
        @Composable get() = if (isSystemInDarkTheme()) TertiaryFillDark else TertiaryFillLight
    val secondaryLabel: Color
        @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
}
