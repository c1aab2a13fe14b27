// Joins (map screen): the split view's side panel is MiniSpeedOverlay (app/ui3/TripScreenKt.kt), the
// progress dialog is AppScreens' showProgress (app/ui3/AppScreens.kt), the lazy list's layout is
// foundation's LazyLayout.
// TripScreenKt.kt and AppScreens.kt compile only after this file's MapUiKt does (they call its
// formatters and InputDialog), so these two calls reach them by their compiled names at run time;
// once both are in the build, they become the direct calls shown in each comment.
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
import java.lang.reflect.Method

/** The compiled (Composer-lowered) function [name] of the file facade [facade], or null while that file is not built. */
private fun lowered(facade: String, name: String, parameterCount: Int): Method? =
    try {
        Class.forName(facade).methods.firstOrNull { it.name == name && it.parameterCount == parameterCount }
    } catch (e: ClassNotFoundException) {
        null
    }

object LayoutPanels {
    /** MiniSpeedOverlay(modifier, isLandscape) — `app.ui3.MiniSpeedOverlay(modifier, isLandscape)` inside a composable lambda. */
    @JvmStatic fun sidePanel(modifier: Modifier, isLandscape: Boolean, composer: Composer, changed: Int) {
        val miniSpeedOverlay = lowered("app.ui3.TripScreenKtKt", "MiniSpeedOverlay", 4)
            ?: throw IllegalStateException("MiniSpeedOverlay (app/ui3/TripScreenKt.kt) is not in the build")
        miniSpeedOverlay.invoke(null, modifier, isLandscape, composer, changed)
    }

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) */
    @JvmStatic fun lazyLayout(itemProvider: Any?, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Any?, composer: Composer, changed: Int) {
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

object ProgressOverlays {
    /** AppScreens' showProgress(progress, onDismiss) — `app.ui3.showProgress(progress, onDismiss, composer, changed)`; nothing shows while AppScreens is not built. */
    @JvmStatic fun showProgress(progress: DownloadProgress, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        lowered("app.ui3.AppScreensKt", "showProgress", 4)?.invoke(null, progress, onDismiss, composer, changed)
    }
}
