package X0

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowCompat

/** Immersive mode (API 30+): content behind the system bars (c); bars come back transiently on a swipe (d). */
object c_2 {
    @JvmStatic fun c(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
    @JvmStatic fun d(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
