// Bridge (map screen, via MenuStateActions): the value setter of a MutableStateFlow under the name
// MenuStateActions calls it.
package app.ui

/** StateFlowImpl.updateState(expected = null, new): sets the flow's value (its value setter). */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}
