package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.ModifierElement
import kotlin.jvm.internal.Lambda

class RecordEditorContent(
    final val savedMillis: Long,
    final val text: String,
    final val flagA: Boolean,
    final val flagB: Boolean,
    final val modifier: ModifierElement?,
    final val changed: Int,
    final val defaults: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Re-invokes StatusText with the captured arguments, setting the lowest bit of the stored
        // changed flags first.
        StatusText(savedMillis, text, flagA, flagB, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
