package app.ixderix.quiz.i18n

import java.util.Locale

/** Raccourci composable/fonction : `tr("reserve_titre")`. */
fun tr(key: String): String = Vocab.string(key)

/** Variante paramétrée : {0}, {1}… remplacés par [args]. */
fun tr(key: String, vararg args: Any?): String {
    var s = Vocab.string(key)
    // Replaced in index order, so an argument containing "{1}" is itself substituted later; null
    // prints "null".
    args.forEachIndexed { i, a -> s = s.replace("{$i}", a.toString()) }
    return s
}

/**
 * Nom d'un code langue dans cette langue même : « fr » → Français (le code brut si le nom est
 * inconnu). Capitalise un éventuel nom minuscule selon la Locale par défaut.
 */
fun languageDisplayName(code: String): String {
    val loc = Locale.forLanguageTag(code)
    // An unrecognised code yields a blank name.
    val name = loc.getDisplayLanguage(loc).ifBlank { code }
    return name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
