/*
 * Loads bundled JSON from the app's assets by reading each file whole as text, decoding it with
 * contentJson, and mapping failures to ContentException subtypes.
 */
package app.ixderix.quiz.content

import android.content.Context
import android.content.res.AssetManager
import app.ixderix.quiz.model.Curriculum
import app.ixderix.quiz.model.Pack

/**
 * Contenu embarqué : lit le `curriculum.json` et les paquets
 * depuis les assets packagés (paquets sous `assets/packs/`, sinon à la racine).
 */
class BundledContentProvider(context: Context) : ContentProvider {
    private val assets: AssetManager = context.applicationContext.assets

    @Throws(ContentException.CurriculumMissing::class, ContentException.DecodeFailed::class)
    override fun loadCurriculum(): Curriculum {
        val text = readAsset("curriculum.json") ?: throw ContentException.CurriculumMissing
        return decode(text, "curriculum.json")
    }

    @Throws(ContentException.DecodeFailed::class, ContentException.PackMissing::class)
    override fun loadPack(name: String): Pack {
        // Only the last path segment is kept, so "x/y.json" and "y.json" load the same file, and
        // packs/ is tried before the asset root.
        val base = name.substringAfterLast('/')
        val text = readAsset("packs/$base")
            ?: readAsset(base)
            ?: throw ContentException.PackMissing(name)
        return decode(text, name)
    }

    private fun readAsset(path: String): String? = try {
        assets.open(path).bufferedReader().use { it.readText() }
    } catch (_: Exception) {
        // Any open or read failure, not only a missing file, is reported as absent.
        null
    }

    @Throws(ContentException.DecodeFailed::class)
    private inline fun <reified T> decode(text: String, name: String): T = try {
        contentJson.decodeFromString<T>(text)
    } catch (e: Exception) {
        // The original exception is dropped, and only the name reaches the message.
        throw ContentException.DecodeFailed(name)
    }
}
