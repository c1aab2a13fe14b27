/*
 * Serves as one restart or content block for composer-level callers, and invoke picks the branch
 * by kind alone. Of the two public constructors, the four-argument one leaves context null and
 * fits the restart kinds, while the context one stores the dialog state as first with change flags
 * 0.
 */
package material

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import app.data.RideSession
import app.ui2.InputDialog
import app.ui2.SessionCard
import com.zaltetor.app.R

/**
 * Composer-level blocks of MapUiKt: kind 14 restarts InputDialog, kind 16 restarts SessionCard,
 * kind 17 is the confirm button of the map's routing-key dialog, which closes the dialog and opens
 * the GraphHopper site where a key is had.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda private constructor(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val context: Context?
) : (Composer, Int) -> Unit {
    /**
     * A kind other than 14 or 16 built with this constructor reaches the button branch, where
     * context!! throws on click.
     */
    constructor(changed: Int, kind: Int, first: Any?, second: Any?) : this(changed, kind, first, second, null)

    constructor(context: Context, kind: Int, dialogState: MutableState<Any?>) : this(0, kind, dialogState, null, context)

    override fun invoke(composer: Composer, changedArg: Int) {
        when (kind) {
            // As with kind 16, changedArg is ignored; the captured flags, with their lowest bit
            // set, go through updateChangedFlags.
            14 -> InputDialog(first as ScrollToIndexAction?, second as () -> Unit, composer, updateChangedFlags(changed or 1))
            16 -> SessionCard(first as RideSession, second as (() -> Unit)?, composer, updateChangedFlags(changed or 1))
            else -> composableLambdaInstance(0x6a700031, true, @Composable {
                // The click first closes the dialog, then starts the activity;
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // Activity.
                TextButton(onClick = {
                    (first as MutableState<Any?>).value = false
                    context!!.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(KEY_SITE)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }) {
                    // The composable lambda is built anew on each invoke and called with only the
                    // lowest bit of changedArg.
                    Text(stringResource(R.string.routing_key_link))
                }
            }).invoke(composer, changedArg and 1)
        }
    }

    private companion object {
        /**
         * This is the page the confirm button opens in a browser.
         */
        const val KEY_SITE = "https://graphhopper.com"
    }
}
