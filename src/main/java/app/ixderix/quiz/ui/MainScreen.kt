package app.ixderix.quiz.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import app.ixderix.quiz.AppModel

/**
 * Navigation is plain local state: home shows the root screen,
 * every other route a placeholder that leads back home.
 */
@Composable
fun MainScreen(model: AppModel) {
    // Held only with remember, so the route falls back to HOME whenever this composable is
    // recreated.
    var route by remember { mutableStateOf(Route.HOME) }
    val goHome = { route = Route.HOME }

    // There is no back stack; every screen can only return straight to HOME.
    when (route) {
        Route.HOME -> RootScreen(
            model = model,
            onOpenTraining = { route = Route.TRAINING },
            onOpenExam = { route = Route.EXAM },
            onOpenSettings = { route = Route.SETTINGS },
            onOpenStats = { route = Route.STATS },
            onOpenAbout = { route = Route.ABOUT },
            onOpenProgression = { route = Route.PROGRESSION },
        )
        else -> PlaceholderScreen(route.titleKey, onBack = goHome)
    }
}
