/*
 * Holds a serializable numeric answer and tests input against it within an absolute or relative
 * tolerance.
 */
package app.ixderix.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NumericAnswer(
    val value: Double,
    val tolerance: Double? = null,
    @SerialName("tolerance_type") val toleranceType: String? = null,
    val unit: String? = null
) {
    fun accepts(input: Double): Boolean {
        val tol = tolerance ?: 0.0
        // Any type but "relative" counts as absolute; relative 0.1 around 50 accepts 45 to 55, and
        // a null tolerance demands exact equality.
        return when (toleranceType ?: "absolute") {
            "relative" -> Math.abs(input - value) <= Math.abs(value) * tol
            else -> Math.abs(input - value) <= tol
        }
    }
}
