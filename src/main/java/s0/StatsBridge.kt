// `s0.e_2` is the class of app/ui3/PedalUiUtils.kt under its short name: the shell calls the statistics
// screen as `s0.e_2.c(null, composer, 0)`, AppScreens reads the handle-image cache as `e_2.a/b/c` and
// `getResources()` as `e_2.i(composer)`, ParagraphState.java calls `resolveDefaults` as `e_2.h`.
@file:JvmName("StatsBridgeS0")
package s0

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import app.ui3.PedalStatsScreen
import app.ui3.handleImageBitmap
import app.ui3.handleImageDrawScope
import app.ui3.resolveDefaults
import app.ui3.handleImageCanvas

object e_2 {
    var a: Y.f_2?
        get() = handleImageBitmap
        set(value) { handleImageBitmap = value }

    var b: Y.d_2?
        get() = handleImageCanvas
        set(value) { handleImageCanvas = value }

    var c: a0.b_2?
        get() = handleImageDrawScope
        set(value) { handleImageDrawScope = value }

    /** PedalStatsScreen(modifier), in the compiled composable form; a null modifier is the default. */
    @JvmStatic
    fun c(modifier: Modifier?, composer: Composer, changed: Int) {
        composableLambdaInstance(0x57a75001, true, @Composable {
            PedalStatsScreen(modifier ?: Modifier)
        }).invoke(composer, changed and 1)
    }

    /** resolveDefaults(style, direction) */
    @JvmStatic
    fun h(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** getResources(), in the compiled composable form. */
    @JvmStatic
    fun i(composer: Composer): Resources = app.bridge.JComposables.resources(composer)
}
