// `z` = foundation text-selection names used by app/ui3/AppScreens.kt (its copies of HandlePopup,
// SelectionHandle and SelectionHandleIcon), with the lambdas those copies hand on.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package z

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.ui3.SelectionHandleIcon
import app.ui3.SelectionHandle

/** The handle's position source (the code names it both h_2 and D_2). */
typealias h_2 = OffsetProvider
typealias D_2 = OffsetProvider

/** The handle reference point: the popup's top-left or top-right corner sits on the position. */
typealias g_2 = Alignment
val Alignment.Companion.TopLeft: Alignment get() = AbsoluteAlignment.TopLeft
val Alignment.Companion.TopRight: Alignment get() = AbsoluteAlignment.TopRight

/** `HandlePositionProvider(handleReferencePoint, positionProvider)`. */
typealias f_2 = HandlePositionProvider

/** `HandleWidth` / `HandleHeight` in dp. */
object s_2 {
    @JvmField val a: Float = HandleWidth.value
    @JvmField val b: Float = HandleHeight.value
}

/**
 * Content of the selection-handle popup: keeps the caller's view configuration inside the popup and
 * draws the handle icon, whose semantics report the handle and its position.
 */
class b_2(
    private val viewConfiguration: ViewConfiguration,
    private val modifier: Modifier,
    private val isLeft: Boolean,
    private val offsetProvider: OffsetProvider,
    private val isStartHandle: Boolean
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        composableLambdaInstance(0x57a70010, true, @Composable {
            CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
                val semanticsModifier = modifier.semantics {
                    val position = offsetProvider.provide()
                    this[SelectionHandleInfoKey] = SelectionHandleInfo(
                        if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
                        position,
                        if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
                        position.isSpecified
                    )
                }
                SelectionHandleIcon(semanticsModifier, p.b_2(0, offsetProvider), isLeft, currentComposer, 0)
            }
        }).invoke(composer, changed and 1)
        return Unit
    }
}

/** Restart lambda of SelectionHandle. */
class c_2(
    private val offsetProvider: OffsetProvider,
    private val isStartHandle: Boolean,
    private val direction: ResolvedTextDirection,
    private val handlesCrossed: Boolean,
    private val modifier: androidx.compose.ui.input.pointer.SuspendPointerInputElement,
    private val changed: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, modifier, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
