/*
 * Launches the quiz: one AppModel is built per activity creation, passed to MainScreen directly
 * and exposed to nested composables through LocalAppModel, all inside the app theme.
 */
package app.ixderix.quiz

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.ixderix.quiz.theme.TCQuizTheme
import app.ixderix.quiz.ui.MainScreen

/** Activité de lancement : crée l'[AppModel], le fournit via [LocalAppModel] et affiche [MainScreen]. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the activity as context, so each recreation of the activity builds a fresh
        // model.
        val model = AppModel(this)
        setContent {
            CompositionLocalProvider(LocalAppModel provides model) {
                TCQuizTheme { MainScreen(model) }
            }
        }
    }
}
