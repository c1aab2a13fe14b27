// `o0` = androidx.compose.ui.platform names used by app/ui3/AppScreens.kt that o0/Platform.kt does
// not hold.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package o0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import bridge.erasedCast

/** `o0.i0_2.p` = `LocalViewConfiguration`. */
val i0_2.p: CompositionLocal<ViewConfiguration> get() = LocalViewConfiguration

typealias M0_2 = ViewConfiguration

/**
 * The fields of compose-ui's AndroidCompositionLocals_androidKt facade (a Kotlin file facade,
 * which Kotlin code cannot name): `b` LocalContext, `c` LocalImageVectorCache.
 */
object AndroidCompositionLocals_androidKt {
    @JvmField val b: CompositionLocal<Any?> = LocalContext.erasedCast()
    @JvmField val c: CompositionLocal<Any?> = LocalImageVectorCache.erasedCast()
}
