package app.ixderix.quiz.content

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ixderix.quiz.model.Curriculum
import app.ixderix.quiz.model.Domain
import app.ixderix.quiz.model.Family
import app.ixderix.quiz.model.LevelInfo
import app.ixderix.quiz.model.Pack
import app.ixderix.quiz.model.Subject

/**
 * Contenu chargé — observable (recomposition Compose sur changement). Les paquets sont mis
 * en cache à la demande ; un paquet manquant/illisible donne null. Une erreur de chargement
 * du curriculum est exposée via [loadError].
 */
class ContentStore(private val provider: ContentProvider) {
    /**
     * Compose state, so reads during composition recompose on change. Only load() writes it.
     */
    var curriculum: Curriculum? by mutableStateOf(null); private set
    var loadError: String? by mutableStateOf(null); private set

    private val packCache = HashMap<String, Pack>()

    /**
     * The constructor reads the curriculum synchronously, on the thread that creates the store.
     */
    init {
        load()
    }

    fun load() {
        try {
            curriculum = provider.loadCurriculum()
            loadError = null
        } catch (e: Exception) {
            // A failed reload keeps the previous curriculum; only the error text changes.
            loadError = e.message
        }
    }

    /**
     * With no curriculum, the version is 0 and the language falls back to "fr".
     */
    val contentVersion: Int get() = curriculum?.contentVersion ?: 0
    val contentLanguage: String get() = curriculum?.language ?: "fr"
    /**
     * Sorted again on every read.
     */
    val families: List<Family> get() = curriculum?.families?.sortedBy { it.order } ?: emptyList()

    /** Familles sans domaine masquées — pour le carrousel. */
    val populatedFamilies: List<Family>
        get() {
            val c = curriculum ?: return emptyList()
            // Family codes referenced by at least one domain.
            val used = c.domains.map { it.family }.toSet()
            return c.families.filter { it.code in used }.sortedBy { it.order }
        }

    /** Domaines d'une famille, triés par ordre. */
    fun domains(family: Family): List<Domain> =
        curriculum?.domains.orEmpty()
            .filter { it.family == family.code }.sortedBy { it.order }

    /**
     * The first level whose id matches. levelLabel falls back to the id itself.
     */
    fun level(roman: String): LevelInfo? = curriculum?.levels?.firstOrNull { it.id == roman }
    fun levelLabel(roman: String): String = level(roman)?.label ?: roman

    /** Paquet à charger pour [level] d'une matière, ou null si rien n'est jouable. */
    fun pack(domain: Domain, subject: Subject, level: String): Pack? {
        val sl = subject.level(level) ?: return null
        // Zero or negative counts mean no content, so no load is attempted.
        if (sl.questionCount <= 0) return null // pas de contenu
        // Keyed by pack name, so subjects sharing a pack share one load.
        packCache[sl.pack]?.let { return it }
        return try {
            val p = provider.loadPack(sl.pack)
            packCache[sl.pack] = p
            p
        } catch (e: Exception) {
            null
        }
    }

    /** Domaine propriétaire d'un code de matière canonique. */
    fun domainForSubjectCode(code: String): Domain? =
        curriculum?.domains?.firstOrNull { domain -> domain.subjects.any { it.code == code } }
}
