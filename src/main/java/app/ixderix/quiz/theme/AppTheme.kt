package app.ixderix.quiz.theme

/**
 * fromRaw matches rawValue exactly, so renaming a rawValue makes the old string read back as
 * SYSTEM.
 */
enum class AppTheme(val rawValue: String) {
    SYSTEM("System"),
    LIGHT("Light"),
    DARK("Dark");

    /** The forced dark flag: null = follow the system. */
    val forceDark: Boolean?
        get() = when (this) {
            SYSTEM -> null
            LIGHT -> false
            DARK -> true
        }

    /** The l10n key of the display name. */
    val displayNameKey: String
        get() = when (this) {
            SYSTEM -> "theme.system"
            LIGHT -> "theme.light"
            DARK -> "theme.dark"
        }

    companion object {
        /**
         * Null, unknown or differently cased input, such as "dark", falls back to SYSTEM.
         */
        fun fromRaw(raw: String?): AppTheme = entries.firstOrNull { it.rawValue == raw } ?: SYSTEM
    }
}
