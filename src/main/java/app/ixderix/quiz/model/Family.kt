/*
 * Serializable family record whose icon defaults to null when absent from input.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.Serializable

@Serializable
data class Family(val code: String, val label: String, val order: Int, val icon: String? = null)
