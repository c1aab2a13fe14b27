package platform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * MapUi's onSizeChanged callback (kind 7): the split view stacks map and panel (portrait) while
 * the box is taller than wide, else puts them side by side.
 */
class SizeChangeHandler(private val isPortrait: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        val intSize = size as IntSize
        isPortrait.value = intSize.height > intSize.width
    }
}
