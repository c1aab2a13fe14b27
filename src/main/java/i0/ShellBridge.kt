// ui's Modifier.pointerInput(key, block), as app.ui.DashboardContent calls it.
package i0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import bridge.erasedCast

object y_2 {
    /**
     * Reinterprets the block through erasedCast as a suspend PointerInputScope handler, and
     * pointerInput restarts that handler whenever key changes.
     */
    @JvmStatic fun a(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key, block.erasedCast<suspend PointerInputScope.() -> Unit>())
}
