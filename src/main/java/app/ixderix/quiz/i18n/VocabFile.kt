/*
 * Vocabulary JSON shape that Vocab.load decodes into its lookup table and language list.
 */
package app.ixderix.quiz.i18n

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a file missing one fails to decode and Vocab keeps raw keys.
 */
@Serializable
internal data class VocabFile(
    val languages: List<String>,
    val strings: Map<String, Map<String, String>>,
)
