/*
 * Shows a simple screen for a destination: a full-screen column holding a header row, with the
 * title and a fixed caption centred below it. The caller supplies the i18n key for the title and
 * decides what happens on back.
 */
package app.ixderix.quiz.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixderix.quiz.i18n.tr
import app.ixderix.quiz.theme.TCColors
import app.ixderix.quiz.ui.components.BeltHeaderRow
import androidx.compose.foundation.layout.Spacer

@Composable
fun PlaceholderScreen(titleKey: String, onBack: () -> Unit) {
    // systemBarsPadding comes after background, so the background colour also fills behind the
    // system bars while the content is inset from them.
    Column(
        Modifier.fillMaxSize().background(TCColors.screenBackground).systemBarsPadding(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        // The header receives onBack as its tap handler; this screen has no other way back.
        BeltHeaderRow(onTap = onBack)
        // The inner column fills only the space left below the header, so Center places the text
        // in that area rather than in the middle of the whole screen.
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = tr(titleKey),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onBackground,
            )
            Spacer(Modifier.height(8.dp))
            // This caption is a literal and is not passed through tr, so it does not change with
            // the translation lookup.
            Text(
                text = "· à venir ·",
                style = MaterialTheme.typography.bodyMedium,
                color = TCColors.secondaryLabel,
            )
        }
    }
}
