package app.ixderix.quiz.store

import android.content.Context
import java.io.File
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Tiny on-device JSON persistence. Files live under the app's private files/TCQuiz.
 * All operations are failure-tolerant: a corrupt or unreadable file degrades to "no saved data"
 * instead of crashing. Saves write a temp file and rename it over the target.
 */
object LocalStore {

    /**
     * Unknown keys in a saved file are skipped instead of failing the load; encodeDefaults writes
     * every field, even ones left at their default.
     */
    val json = Json {
        prettyPrint = true
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /**
     * Stays null until init. Load, save and delete catch the resulting error, so before init they
     * silently return null or do nothing.
     */
    private var directory: File? = null

    /** Call once before any load/save. */
    fun init(context: Context) {
        directory = File(context.applicationContext.filesDir, "TCQuiz")
            .apply { mkdirs() }
    }

    fun resolve(name: String): File {
        val dir = directory ?: error("LocalStore.init(context) not called")
        return File(dir, name)
    }

    fun delete(name: String) {
        runCatching { resolve(name).delete() }
    }

    /** Returns null on missing file, parse error, or any I/O failure — callers seed defaults. */
    inline fun <reified T> load(name: String): T? = runCatching {
        val f = resolve(name)
        if (!f.exists()) return@runCatching null
        json.decodeFromString<T>(f.readText(Charsets.UTF_8))
    }.getOrNull()

    /** Best-effort atomic save; never throws. */
    inline fun <reified T> save(value: T, name: String) {
        runCatching {
            val text = json.encodeToString(value)
            val target = resolve(name)
            // The temp file sits beside the target so the rename stays within one directory.
            val tmp = File(target.parentFile, target.name + ".tmp")
            tmp.writeText(text, Charsets.UTF_8)
            // If the rename fails, the file is overwritten directly, which is not atomic.
            if (!tmp.renameTo(target)) {
                target.writeText(text, Charsets.UTF_8)
                tmp.delete()
            }
        }
    }
}
