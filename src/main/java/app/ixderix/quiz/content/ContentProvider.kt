package app.ixderix.quiz.content

import app.ixderix.quiz.model.Curriculum
import app.ixderix.quiz.model.Pack

/**
 * Fournisseur de contenu — abstraction de la source de contenu.
 */
interface ContentProvider {
    @Throws(ContentException.CurriculumMissing::class, ContentException.DecodeFailed::class)
    fun loadCurriculum(): Curriculum

    /**
     * The name is passed as the curriculum references it.
     */
    @Throws(ContentException.DecodeFailed::class, ContentException.PackMissing::class)
    fun loadPack(name: String): Pack // [name] = nom de paquet référencé par le curriculum
}
