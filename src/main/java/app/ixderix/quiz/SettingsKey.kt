/*
 * Constant key strings for preferences; each begins with "settings." except ORIENTATION.
 */
package app.ixderix.quiz

/** Clés de préférences. */
object SettingsKey {
    const val LANGUAGE = "settings.language"
    const val THEME = "settings.appTheme"
    const val ORIENTATION = "app.orientation.mode"
    const val BACKUP = "settings.backup"
    const val SHARE_STATS = "settings.shareStats"
}
