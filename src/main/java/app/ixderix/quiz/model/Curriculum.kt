/*
 * Serializable root of the curriculum content for one country and language, decoded with
 * kotlinx.serialization.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Curriculum(
    @SerialName("content_version") val contentVersion: Int,
    val country: String,
    val language: String,
    val levels: List<LevelInfo>,
    val families: List<Family>,
    val domains: List<Domain>,
)
