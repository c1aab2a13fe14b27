// Lambdas of package E that app/ui3/AppScreens.kt creates.
@file:JvmName("StatusLambdas")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package E

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import app.tracking.state.LocationState
import app.ui3.HandlePopup

/** Kind 10: restart lambda of HandlePopup. */
class g_2(
    private val offsetProvider: OffsetProvider,
    private val referencePoint: Alignment,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Any? {
    /**
     * The force argument is never read. The restart always re-runs HandlePopup with the captured
     * arguments, passing the original changed flags with bit 1 set so that the restarted call is
     * not skipped.
     */
    override fun invoke(composer: Composer, force: Int): Any? {
        HandlePopup(offsetProvider, referencePoint, content, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The record button's click: stop the ride being recorded, or start one. */
class c_2(private val onStop: () -> Any?, private val onStart: () -> Any?, private val state: State<*>) : () -> Any? {
    override fun invoke(): Any? {
        // A state value that is not a LocationState throws ClassCastException. While a session is
        // active the click calls onStop, otherwise onStart, and the lambda's result is dropped.
        if ((state.value as LocationState).isSessionActive) onStop() else onStart()
        return Unit
    }
}
