/*
 * Drives the real launcher path end to end: the launch intent starts the activity, then Compose
 * queries check the home labels, open one menu entry and return through a belt icon.
 * createEmptyComposeRule fits because ActivityScenario starts the activity, not the rule.
 */
package app.ixderix.quiz

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Starts the app as Android does: the manifest's launcher intent, then home → placeholder → home. */
@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun launcherShowsHomeAndPlaceholdersLeadBackHome() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The !! fails the test at once if the package declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).use {
            compose.onNodeWithText("IxdeRix Quiz").assertIsDisplayed()
            for (label in listOf("Entraînement", "Examen", "Statistiques", "Réglages", "À propos")) {
                // assertExists rather than assertIsDisplayed, since lower entries may sit off
                // screen until scrolled.
                compose.onNodeWithText(label).assertExists()
            }
            // One belt line per family, each led by the family's icon.
            compose.onNodeWithContentDescription("Sciences").assertIsDisplayed()
            compose.onNodeWithContentDescription("Humanités").assertIsDisplayed()

            // Scrolling first brings the entry into view so the click lands on it.
            compose.onNodeWithText("Réglages").performScrollTo().performClick()
            // The placeholder screen shows its marker and keeps the chosen entry's title.
            compose.onNodeWithText("· à venir ·").assertIsDisplayed()
            compose.onNodeWithText("Réglages").assertIsDisplayed()

            // Several nodes share this description, so the first is taken as the way back home.
            compose.onAllNodesWithContentDescription("Ceinture blanche")[0].performClick()
            compose.onNodeWithText("Entraînement").assertIsDisplayed()
        }
    }
}
