@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package z

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's selection manager (foundation's TextFieldSelectionManager, [manager]). */
class C_2(@JvmField val manager: TextFieldSelectionManager) {
    /** Clears the selection (the cursor goes to [position] when given). */
    fun e(position: Offset?) = manager.deselect(position)

    /** The field's value. */
    fun i(): TextFieldValue = manager.value

    /** The field's state. */
    val d: LegacyTextFieldState? get() = manager.state

    companion object {
        private val updateSelection by lazy {
            TextFieldSelectionManager::class.java.methods.single { it.name.startsWith("access\$updateSelection") }
        }

        /** Moves the selection to [position] (the manager's updateSelection); returns the new selection. */
        @JvmStatic
        fun a(
            owner: C_2, value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, isStartHandle: Boolean,
            adjustment: SelectionAdjustment, isTouchBasedSelection: Boolean,
        ): Any? = updateSelection.invoke(
            null, owner.manager, value, position.packedValue, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection,
        )
    }
}
