// Bridge (map screen): material3 ColorScheme as MapUiKt imports it (app.ui.ColorScheme).
package app.ui

typealias ColorScheme = androidx.compose.material3.ColorScheme

/** StateFlowImpl.updateState(expected = null, new): sets the flow's value (its value setter). */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}
