/*
 * A callable that writes a fixed entry into a state holder, serving as the edit and delete
 * handlers.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.data.MaintenancePart

/** Stores [part] in [state] when invoked. */
class SetStateAction(
    private val part: MaintenancePart,
    private val state: MutableState<MaintenancePart?>
) : () -> Unit {
    override fun invoke() {
        state.value = part
    }
}
