// `s.j`: the content of SkippableItem in app/ui3/AppScreens.kt.
@file:JvmName("StatusBridge")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package s

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import app.bridge.JComposables
import app.ui2.MapUi

/** Content of SkippableItem: `itemProvider.Item(index, key)`. */
class j(private val index: Int, private val key: Any?, private val itemProvider: LazyLayoutItemProvider) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            JComposables.item(itemProvider, index, key, composer, 0)
        }
        return Unit
    }
}

/** `s.o_2` = MapUiKt's class; `a` = InputDialog(action, onDismiss). */
object o_2 {
    @JvmStatic fun a(action: material.ScrollToIndexAction?, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        app.ui2.InputDialog(action, onDismiss, composer, changed)
    /** MapUi(showPanel, dimRoute), in its compiled form. */
    @JvmStatic fun b(showPanel: Boolean, dimRoute: Boolean, composer: Composer, changed: Int) = MapUi(showPanel, dimRoute, composer, changed)
}
