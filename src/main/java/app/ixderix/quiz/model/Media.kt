/*
 * Serializable media entry with kind, path and an optional legende that defaults to null.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

@Serializable
data class Media(
    val kind: String,
    val path: String,
    val legende: String? = null,
)
