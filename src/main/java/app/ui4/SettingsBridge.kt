@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import androidx.compose.foundation.lazy.layout.SettingsLazySaveableAccess
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

// Members of library classes as ComposeCallbackLambda calls them.

/** Keys of the items the lazy layout's holder composed before and not now. */
internal val SaveableStateHolder.c: MutableSet<Any> get() = SettingsLazySaveableAccess.previouslyComposedKeys(this)

/** The handles the field shows. */
internal fun LegacyTextFieldState.a(): HandleState = handleState

/** The field's input session. */
internal val LegacyTextFieldState.c: TextInputSession? get() = inputSession

/** The field's text layout. */
internal fun LegacyTextFieldState.d(): TextLayoutResultProxy? = layoutResult

/** The keyboard side of an input session. */
internal val TextInputSession.a: SessionKeyboard get() = SessionKeyboard(this)

internal class SessionKeyboard(session: TextInputSession) {
    /** `b.get()`: the session while it is open, else null. */
    @JvmField val b = OpenSession(session)
    /** `a.a(command)`: shows or hides the keyboard. */
    @JvmField val a = KeyboardCommands(session)
}

internal class OpenSession(private val session: TextInputSession) {
    fun get(): TextInputSession? = if (session.isOpen) session else null
}

internal class KeyboardCommands(private val session: TextInputSession) {
    fun a(command: B0.B) {
        if (command == B0.B.ShowKeyboard) session.showSoftwareKeyboard() else if (command == B0.B.HideKeyboard) session.hideSoftwareKeyboard()
    }
}

/** The text of a field's value. */
internal val TextFieldValue.a: AnnotatedString get() = annotatedString
internal val AnnotatedString.e: String get() = text

/** Where the pointer is. */
internal val PointerInputChange.c: Offset get() = position

/** Consumes the change. */
internal fun PointerInputChange.a() = consume()
