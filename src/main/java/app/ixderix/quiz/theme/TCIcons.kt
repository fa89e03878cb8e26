/*
 * Resolves icon name strings to Material vector icons. cascade uses the subject's name when it is
 * non-null, otherwise the domain's, and passes that single name to symbol. Any name without a
 * match, null included, gets the help outline icon, so callers always receive a drawable vector.
 */
package app.ixderix.quiz.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.ChangeHistory
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Eco
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Science
import androidx.compose.material.icons.filled.SelfImprovement
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon set: SF Symbol names mapped onto Material equivalents.
 */
object TCIcons {

    /**
     * Matching is exact, case-sensitive string equality, and several names share one icon. For
     * example, "brain" and "psychology" both give Psychology, and "globe" and
     * "globe.europe.africa.fill" both give Public.
     */
    fun symbol(sf: String?): ImageVector {
        // A null sf matches no branch and takes else. In cascade, a non-null but unknown subject
        // name such as "star" also ends here, and the domain name is never tried.
        return when (sf) {
            "building.columns.fill" -> Icons.Filled.AccountBalance
            "leaf.fill" -> Icons.Filled.Eco
            "chart.bar.fill" -> Icons.Filled.BarChart
            "atom" -> Icons.Filled.Science
            "figure.run" -> Icons.AutoMirrored.Filled.DirectionsRun
            "globe.europe.africa.fill" -> Icons.Filled.Public
            "graduationcap.fill" -> Icons.Filled.School
            "translate" -> Icons.Filled.Translate
            "brain" -> Icons.Filled.Psychology
            "figure.core.training" -> Icons.Filled.SelfImprovement
            "rosette" -> Icons.Filled.WorkspacePremium
            "circle.fill" -> Icons.Filled.Circle
            "triangle.fill" -> Icons.Filled.ChangeHistory
            "diamond.fill" -> Icons.Filled.Diamond
            "psychology" -> Icons.Filled.Psychology
            "globe" -> Icons.Filled.Public
            "gearshape.fill" -> Icons.Filled.Settings
            "info.circle" -> Icons.Filled.Info
            // Safety net for unknown names.
            else -> Icons.AutoMirrored.Filled.HelpOutline
        }
    }

    /** Resolves the icon from the cascade: subject icon → domain icon. */
    fun cascade(subjectIcon: String?, domainIcon: String?): ImageVector =
        symbol(subjectIcon ?: domainIcon)
}
