// Bridge: androidx.compose.ui.viewinterop.AndroidView under its short name.
@file:Suppress("UNCHECKED_CAST")
package K0

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Lets callers that pass the composer and changed flags explicitly place an AndroidView without
 * calling it as a composable.
 */
object k_2 {
    /** AndroidView(factory, modifier, update) */
    @JvmStatic fun a(factory: (Context) -> View, modifier: Modifier, update: (View) -> Unit, composer: Composer, changed: Int) {
        // The call wraps AndroidView in a tracked composable lambda under a fixed group key. Only
        // bit 0 of changed, the force bit, is passed on, and a new lambda instance is built on
        // each call.
        composableLambdaInstance(0x6a700012, true, @Composable {
            AndroidView(factory, modifier, update)
        }).invoke(composer, changed and 1)
    }
}
