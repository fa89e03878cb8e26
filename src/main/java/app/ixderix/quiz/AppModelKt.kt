@file:JvmName("AppModelKt")

package app.ixderix.quiz

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provided value fails immediately instead of using a default.
 */
val LocalAppModel = staticCompositionLocalOf<AppModel> {
    error("AppModel not provided")
}
