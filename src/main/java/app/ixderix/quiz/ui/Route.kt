package app.ixderix.quiz.ui

/**
 * Destinations de navigation. `titleKey` = clé i18n du titre.
 */
enum class Route(val titleKey: String) {
    /**
     * HOME reuses the app name key as its title.
     */
    HOME("app.title"),
    TRAINING("mode.training"),
    EXAM("mode.exam"),
    PROGRESSION("progression.title"),
    SETTINGS("settings.title"),
    STATS("stats.title"),
    ABOUT("about.title"),
}
