package app.ixderix.quiz.i18n

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale
import kotlinx.serialization.json.Json

/**
 * Vocabulaire centralisé (`assets/vocabulaire.json`) : chaînes UI par clé et par langue.
 *
 * - `tr(key)` retourne le libellé de la langue courante, replie sur le français,
 *   et retourne la clé brute si elle est inconnue (identifie les oublis au lieu de les masquer).
 *
 * La langue courante est observable dans Compose via [language].
 */
object Vocab {

    const val FALLBACK_LANG = "fr"

    /**
     * Lets the file carry fields other than languages and strings.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** key -> { lang -> text }, chargé une fois au démarrage. */
    private var table: Map<String, Map<String, String>> = emptyMap()

    /** Codes langue disponibles dans le vocabulaire (issus du champ `languages`). */
    var availableLanguages by mutableStateOf(listOf(FALLBACK_LANG))
        private set

    /** Langue courante de l'UI — observée par Compose (changer = recompositon). */
    var language by mutableStateOf(FALLBACK_LANG)
        private set

    /** Parse `assets/vocabulaire.json`. Best-effort : tolère un parse raté. */
    fun load(context: Context) {
        try {
            val text = context.applicationContext.assets.open("vocabulaire.json")
                .bufferedReader(Charsets.UTF_8).use { it.readText() }
            // Both fields are set only after decoding succeeds, so a failed read or parse leaves
            // the empty table and ["fr"].
            val doc = json.decodeFromString<VocabFile>(text)
            table = doc.strings
            availableLanguages = doc.languages
        } catch (_: Exception) {
            // Pas de vocabulaire pour ce build : libellés = clés brutes, l'app reste utilisable.
        }
    }

    /** Change la langue de l'UI (code normalisé via [normalize]). */
    fun changeLanguage(requested: String) {
        language = normalize(requested)
    }

    /** Réduit un code aux deux premières lettres en minuscules ; un code indisponible cale sur le français. */
    fun normalize(requested: String): String {
        // "fr-CA" or "FR_ca" becomes "fr"; an empty or one-letter code matches no listed language
        // and falls back.
        val base = requested.take(2).lowercase(Locale.ROOT)
        // Falls back to "fr" even when the file does not list it.
        return if (base in availableLanguages) base else FALLBACK_LANG
    }

    /** Lookup brut : langue courante -> repli français -> [key] (clé inconnue = bug visible). */
    fun string(key: String): String {
        // A key missing from the table, including after a failed load, is shown as-is.
        val translations = table[key] ?: return key
        return translations[language]
            ?: translations[FALLBACK_LANG]
            ?: key
    }

    /** La langue nécessite-t-elle une mise en page de droite à gauche ? */
    fun isRtl(code: String = language): Boolean = code == "ar" || code == "he"
}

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
