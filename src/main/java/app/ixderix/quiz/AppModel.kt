/*
 * Builds the app's content and progression stores once per AppModel and hands them to Compose
 * screens through LocalAppModel.
 */
package app.ixderix.quiz

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import app.ixderix.quiz.content.BundledContentProvider
import app.ixderix.quiz.content.ContentStore
import app.ixderix.quiz.store.ProgressionStore

/**
 * Conteneur des dépendances applicatives,
 * injecté dans l'arbre Compose via [LocalAppModel].
 */
class AppModel(context: Context) {
    val content: ContentStore = ContentStore(BundledContentProvider(context))
    val progression: ProgressionStore = ProgressionStore()
}

/**
 * There is no default instance, so reading it where no AppModel was provided throws
 * IllegalStateException through error.
 */
val LocalAppModel = staticCompositionLocalOf<AppModel> {
    error("AppModel not provided")
}
