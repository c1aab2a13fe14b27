/*
 * Keeps no state of its own: the caller owns input, result and busy, seeds input with a String and
 * busy with a Boolean, and the casts below fail on anything else. Clicking the button hands the
 * typed text to the action in a coroutine and writes back its return value. LaunchedEffect(Unit)
 * runs once per entry into the composition, so focus moves to the field when the dialog first
 * shows, not on every recomposition.
 */
package material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltetor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * InputDialog's text (kind 1): a focused text field and a submit button. Submitting marks the
 * dialog busy, runs the action on the typed text in the dialog's scope, shows what the action
 * returns and clears busy; a spinner shows meanwhile.
 */
fun InputDialogContent(
    action: ScrollToIndexAction?,
    input: MutableState<Any?>,
    scope: CoroutineScope,
    focusRequester: FocusRequester,
    result: MutableState<Any?>,
    busy: MutableState<Any?>,
    kind: Int
): @Composable () -> Unit = {
    Column {
        // Each keystroke writes the new text into input, and that write recomposes the field with
        // it.
        OutlinedTextField(
            value = input.value as String,
            onValueChange = { input.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text(stringResource(R.string.input_dialog_hint)) },
            singleLine = true
        )
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // busy is set before the coroutine is launched, so the button is disabled at once and
            // a quick second tap cannot start a second run.
            Button(
                onClick = {
                    busy.value = true
                    scope.launch {
                        // The finally clears busy even when the action throws or the scope is
                        // cancelled, so the button never stays disabled after a failed run.
                        try {
                            // The result is replaced, not appended; with a null action it becomes
                            // null and nothing is shown below.
                            result.value = action?.invoke(input.value)
                        } finally {
                            busy.value = false
                        }
                    }
                },
                enabled = !(busy.value as Boolean)
            ) {
                Text(stringResource(R.string.save))
            }
            if (busy.value as Boolean) {
                Spacer(Modifier.width(12.dp))
                CircularProgressIndicator(Modifier.size(24.dp))
            }
        }
        val shown = result.value
        // Null and Unit are both hidden, so an action returning Unit shows nothing, while any
        // other value is shown by toString; for example, true is shown as "true".
        if (shown != null && shown != Unit) {
            Spacer(Modifier.height(8.dp))
            Text(shown.toString())
        }
    }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
