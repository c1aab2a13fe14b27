/*
 * Bundles nine unrelated callbacks behind one (Any?) -> Any? type, selected by kind. They save a
 * font scale, replace a list's contents, emit lazy list items, handle key events, register a
 * lifecycle observer and react to a pointer change. The holder and state fields change meaning
 * with kind and are cast on every call, so a kind paired with the wrong fields throws
 * ClassCastException. Key handlers return true to mark an event as consumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.lifecycle.LifecycleOwner
import app.ui5.ListItemContent

internal class ComposeCallbackLambda(
    private val holder: Any?,
    private val kind: Int,
    private val state: Any?
) : (Any?) -> Any? {
    /**
     * The q.k_2 value goes into holder and the state into state, with kind fixed at 6.
     */
    constructor(state: MutableState<*>, value: q.k_2) : this(value, 6, state)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val floatValue = (p1 as Number).toFloat()
                val context = holder as android.content.Context
                // Mode 0 is a private preferences file; apply() queues the write without blocking.
                val prefs = context.getSharedPreferences("fontsize_prefs", 0)
                prefs.edit().putFloat("font_scale", floatValue).apply()
                (state as MutableState<Any?>).value = floatValue
                Unit
            }
            1 -> {
                val f = holder as t.D_2
                f.c.remove(state)
                n.H_2(f, 6, state)
            }
            2 -> {
                val list = p1 as List<Any?>
                val f = holder as MutableList<Any?>
                // The list is replaced in place, so every holder of this list object sees the new
                // items. For example, [a, b] given [c] becomes [c].
                f.clear()
                f.addAll(list)
                (state as MutableState<Any?>).value = false
                Unit
            }
            3 -> {
                val scope = p1 as LazyListScope
                val f = holder as MutableList<Any?>
                val g = state as D.E0_2
                // The item count is the list size at this call; a null key makes items keyed by
                // position.
                scope.items(f.size, null, Q.a_2(f, 1), ListItemContent(f, g, 0))
                Unit
            }
            4 -> {
                val keyEvent = p1 as androidx.compose.ui.input.key.KeyEvent
                val a = keyEvent.nativeKeyEvent
                // The back key leaves selection mode when released.
                if ((holder as x.f0_2).a() == x.E_2.Selection && a.keyCode == 4) {
                    // Only the release is consumed. The matching press returns false and passes
                    // on.
                    if (keyEvent.type == KeyEventType.KeyUp) {
                        (state as z.C_2).e(null)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            5 -> {
                val keyEvent = p1 as androidx.compose.ui.input.key.KeyEvent
                val a = keyEvent.nativeKeyEvent
                val focusManager = holder as FocusManager
                val device = a.device
                var handled = false
                // D-pad keys of a physical device move the focus; the center key shows the keyboard.
                if (device != null && device.supportsSource(513) && !device.isVirtual && keyEvent.type == KeyEventType.KeyDown) {
                    if (x.K_2.i(19, a)) {
                        // handled is the moveFocus result, false when no target lies in that
                        // direction.
                        handled = focusManager.moveFocus(FocusDirection.Up)
                    } else if (x.K_2.i(20, a)) {
                        handled = focusManager.moveFocus(FocusDirection.Down)
                    } else if (x.K_2.i(21, a)) {
                        handled = focusManager.moveFocus(FocusDirection.Left)
                    } else if (x.K_2.i(22, a)) {
                        handled = focusManager.moveFocus(FocusDirection.Right)
                    } else if (x.K_2.i(23, a)) {
                        val inputSession = (state as x.f0_2).c
                        if (inputSession != null) {
                            val session = (inputSession as o0.j0_2).a
                            if (session.b.get() != null) {
                                session.a.a(B0.B.ShowKeyboard)
                            }
                        }
                        // The center key reports handled even when there is no input session or
                        // session.b holds null.
                        handled = true
                    }
                }
                handled
            }
            6 -> {
                // Kind 6 returns whatever n.H_2 returns.
                n.H_2(state, 7, holder)
            }
            7 -> {
                val g = state as MutableState<*>
                val observer = D.v2_2(2, g)
                val owner = holder as LifecycleOwner
                // The observer is added before D.w2_2 receives the owner, the observer and the
                // state; D.w2_2's result is returned.
                owner.lifecycle.addObserver(observer)
                D.w2_2(owner, observer, g, 2)
            }
            else -> {
                // Kind 8 and any unknown kind land here and treat p1 as i0.r_2.
                val change = p1 as i0.r_2
                val f = holder as s2.e_2
                val position = change.c
                val g = state as B0.H_2
                val manager = f.a as z.C_2
                // The manager is called only when its text is not empty and manager.d?.d() is
                // non-null; otherwise nothing happens.
                val consumed = if (manager.i().a.e.length != 0 && manager.d?.d() != null) {
                    z.C_2.a(manager, manager.i(), position, false, false, g, false)
                    true
                } else {
                    false
                }
                if (consumed) {
                    // change.a() runs only after the manager call.
                    change.a()
                }
                Unit
            }
        }
    }
}
