// Lambdas of package D that app/ui3/AppScreens.kt creates (merged lambda classes; the last
// constructor argument, where there is one, is the index of the lambda in its merged class).
@file:JvmName("StatusLambdas")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package D

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.StatusLazySaveableAccess
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.dp
import app.bridge.JComposables
import app.data.Measurement
import app.tracking.state.LocationState
import app.ui3.createHandleImage
import app.ui3.SelectionHandleIcon
import app.ui3.showRideCard
import app.ui3.LazySaveableStateHolderProvider

/**
 * Kind 1: the factory of `Modifier.drawSelectionHandle(iconVisible, isLeft)` (a composed modifier):
 * draws the cached handle image in the selection handle colour while [iconVisible] says so,
 * mirrored for a left handle.
 */
class H1_2(private val kind: Int, private val iconVisible: () -> Any?, private val isLeft: Boolean) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val handleColor = composer.consume(LocalTextSelectionColors).handleColor
        return modifier.then(Modifier.drawWithCache {
            val radius = size.width / 2f
            val handleImage = createHandleImage(this, radius)
            val colorFilter = ColorFilter.tint(handleColor)
            onDrawWithContent {
                drawContent()
                if (iconVisible() as Boolean) {
                    if (isLeft) {
                        scale(-1f, 1f) { drawImage(handleImage, colorFilter = colorFilter) }
                    } else {
                        drawImage(handleImage, colorFilter = colorFilter)
                    }
                }
            }
        })
    }
}

/** Restart lambda of SelectionHandleIcon. */
class G0_2(private val modifier: Modifier, private val onDraw: p.b_2, private val isLeft: Boolean, private val changed: Int) :
    (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        SelectionHandleIcon(modifier, onDraw, isLeft, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Kind 13: the content LazySaveableStateHolderProvider provides its holder to: the holder wraps a
 * SaveableStateHolder remembered here, then [content] gets the holder.
 */
class z_2(private val holder: Any?, private val kind: Int, private val content: ComposableLambda) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StatusLazySaveableAccess.setWrappedHolder(holder, JComposables.rememberSaveableStateHolder(composer))
            content.invoke(holder, composer, 8)
        }
        return Unit
    }
}

/** Restart lambda of LazySaveableStateHolderProvider. */
class g_2(private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        LazySaveableStateHolderProvider(content, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restart lambda (kind 6): showRideCard again with the same ride and listener. */
class s2_2(private val ride: Measurement, private val listener: L0.b_2, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        showRideCard(ride, listener, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Kind 6: the label of the status bar's record button, read from the ride state: a record mark while no
 * ride is being recorded, a stop mark (in the error colour) while one is.
 */
class U_2(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        composableLambdaInstance(0x57a70030, true, @Composable {
            val recording = (state.value as LocationState).isSessionActive
            Text(
                if (recording) "\u25A0 STOP" else "\u25CF REC",
                Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = if (recording) LocalColorScheme.current.error else LocalColorScheme.current.onSurface,
                style = LocalTypography.current.labelLarge,
            )
        }).invoke(composer, changed and 1)
        return Unit
    }
}


