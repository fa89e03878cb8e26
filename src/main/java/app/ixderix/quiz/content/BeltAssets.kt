package app.ixderix.quiz.content

import android.content.Context
import app.ixderix.quiz.model.Belt

/**
 * Ressources de ceintures **bundlées** (dossier d'assets `belts/`).
 *
 * Les noms de fichiers ne peuvent pas être devinés : au premier appel on scanne le dossier
 * d'assets et on construit un index par *stem* (blanc, jaune, …, doree, violet).
 * La première correspondance gagne ; sans correspondance → null.
 *
 * Coil décode le SVG bundlé via `SvgDecoder` — cf. [TCQuizApp.newImageLoader]. Chemin asset passé à
 * Coil sous forme `file:///android_asset/belts/<fichier>`.
 */
object BeltAssets {
    private const val DIR = "belts"
    /**
     * Built on first use and then reused. The folder is scanned again only while this is null.
     */
    private var index: Map<String, String>? = null // stem → chemin relatif asset

    private fun ensureIndex(context: Context): Map<String, String> {
        index?.let { return it }
        val files = try {
            context.applicationContext.assets.list(DIR)?.toList() ?: emptyList()
        } catch (e: Exception) {
            // A listing failure gives an empty index, which is cached, so every lookup returns
            // null without retrying.
            emptyList()
        }
        val stems = listOf("blanc", "jaune", "orange", "vert", "bleu", "marron", "noir", "rouge", "violet", "doree")
        val built = HashMap<String, String>()
        for (stem in stems) {
            // The second test covers the first, so any name containing the stem matches. The
            // listing order decides ties.
            files.firstOrNull { it.contains("_$stem") || it.contains(stem) }?.let { built[stem] = "$DIR/$it" }
        }
        index = built
        return built
    }

    /** URI (schéma « file:///android_asset/ » compatible Coil) du SVG bundlé de [belt]. */
    fun uri(context: Context, belt: Belt): String? = pathForStem(context, belt.svgStem)

    /** Variante or. */
    fun goldUri(context: Context): String? = pathForStem(context, "doree")

    /** Variante violette. */
    fun purpleUri(context: Context): String? = pathForStem(context, "violet")

    private fun pathForStem(context: Context, stem: String): String? = ensureIndex(context)[stem]
        ?.let { "file:///android_asset/$it" }
}
