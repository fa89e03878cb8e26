package app.ixderix.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In-memory representation of a quiz pack.
 */
@Serializable
data class Pack(
    @SerialName("pack_id")         val packId: String,
    @SerialName("content_version") val contentVersion: Int,
    val country: String,
    val language: String,
    val domain: String,
    val subject: String,
    val level: String,
    val chapters: List<ChapterInfo>? = null,
    val questions: List<Question>,
    val checksum: String? = null,
) {
    /** Questions of this pack that belong to the given chapter. */
    fun questionsInChapter(chapter: String): List<Question> =
        questions.filter { it.chapter == chapter }

    /**
     * Recomputed and re-sorted on every access; a null chapter list gives an empty result, and
     * chapters with equal order keep their listed sequence.
     */
    val sortedChapters: List<ChapterInfo> get() = (chapters ?: emptyList()).sortedBy { it.order }
}
