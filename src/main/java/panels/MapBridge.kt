// Joins: the split view's side panel is MiniSpeedOverlay (app/ui3/TripScreenKt.kt), the
// progress dialog is AppScreens' showProgress (app/ui3/AppScreens.kt), the lazy list's layout is
// foundation's LazyLayout.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalFoundationApi::class)
package panels

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import app.data.DownloadProgress
import bridge.erasedCast

/**
 * Each function takes the compiled form's trailing composer and changed flags and runs an ordinary
 * composable call inside a restartable composable lambda instance, so callers that pass the
 * composer by hand can reach functions with plain signatures.
 */
object LayoutPanels {
    /** MiniSpeedOverlay(modifier, isWide) — `app.ui3.MiniSpeedOverlay(modifier, isWide)` inside a composable lambda. */
    @JvmStatic fun sidePanel(modifier: Modifier, isWide: Boolean, composer: Composer, changed: Int) {
        // The fixed key identifies this lambda's group in the slot table. Only bit 0 of changed,
        // the force-recompose bit, is passed on, because the arguments are captured rather than
        // passed in: for example, changed 0b1011 becomes 1.
        composableLambdaInstance(0x6a700041, true, @Composable { app.ui3.MiniSpeedOverlay(modifier, isWide) }).invoke(composer, changed and 1)
    }

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) */
    @JvmStatic fun lazyLayout(itemProvider: Any?, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Any?, composer: Composer, changed: Int) {
        // Both Any? arguments are cast without a check. itemProvider must hold a () ->
        // LazyLayoutItemProvider, and measurePolicy a LazyLayoutMeasureScope.(Constraints) ->
        // MeasureResult, because LazyLayout calls them as such.
        composableLambdaInstance(0x6a700042, true, @Composable {
            LazyLayout(
                itemProvider.erasedCast<() -> LazyLayoutItemProvider>(),
                modifier,
                prefetchState,
                measurePolicy.erasedCast<LazyLayoutMeasureScope.(Constraints) -> MeasureResult>()
            )
        }).invoke(composer, changed and 1)
    }
}

/**
 * Unlike LayoutPanels, this wraps nothing, since showProgress already takes the composer and
 * changed flags itself.
 */
object ProgressOverlays {
    /** AppScreens' showProgress(progress, onDismiss). */
    @JvmStatic fun showProgress(progress: DownloadProgress, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // changed is forwarded unmasked, so showProgress receives the caller's own stability bits
        // for progress and onDismiss.
        app.ui3.showProgress(progress, onDismiss, composer, changed)
    }
}
