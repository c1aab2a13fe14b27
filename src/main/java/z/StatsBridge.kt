// Short name of foundation's SimpleLayout measure policy (androidx.compose.foundation.text.selection.SimpleLayout),
// used by app/ui3/PedalUiUtils.kt SimpleLayout.
@file:JvmName("StatsBridgeZ")
package z

import androidx.compose.ui.layout.MeasurePolicy

object y_2 {
    /** The library's own singleton (a package-private lambda class of SimpleLayoutKt). */
    @JvmField
    val a: MeasurePolicy = Class.forName("androidx.compose.foundation.text.selection.SimpleLayoutKt\$SimpleLayout\$1")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as MeasurePolicy
}
