/*
 * Supplies State holders, reusing the current holder when its value equals the new one and
 * otherwise wrapping the value in a new one.
 */
package app.route

import androidx.compose.runtime.State

class StateHolderFactory(initialValue: () -> Any?) : StateHolderFactoryBase(initialValue) {
    override fun create(value: Any?, current: State<Any?>?): State<Any?> =
        when {
            current == null || current.value != value -> StaticValueHolder(value)
            else -> current
        }
}
