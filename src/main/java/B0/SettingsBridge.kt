@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package B0

/** Commands to the keyboard of an input session. */
enum class B { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** How a text selection snaps (foundation's SelectionAdjustment). */
typealias H_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
