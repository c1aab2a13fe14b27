package o0

/** A text field's input session with the keyboard (ui-text's TextInputSession). */
typealias j0_2 = androidx.compose.ui.text.input.TextInputSession
