@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package x

/** A text field's state (foundation's LegacyTextFieldState). */
typealias f0_2 = androidx.compose.foundation.text.LegacyTextFieldState

/** Which selection handles a text field shows (foundation's HandleState). */
typealias E_2 = androidx.compose.foundation.text.HandleState

object K_2 {
    /** Whether the key event is of [keyCode]. */
    @JvmStatic
    fun i(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode
}
