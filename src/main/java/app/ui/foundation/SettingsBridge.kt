// Names the settings cards (SettingsContentLambda) use for foundation layouts.
package app.ui.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy

/**
 * Foundation's Arrangement under this package's name, so the settings cards can refer to it
 * unqualified.
 */
typealias Arrangement = androidx.compose.foundation.layout.Arrangement

/** The scope of a Card's content. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope

/**
 * Hands the vertical arrangement and horizontal alignment straight to foundation's
 * columnMeasurePolicy.
 */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(vertical: androidx.compose.foundation.layout.Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(vertical, horizontal, composer)
}

/**
 * Row counterpart of ColumnLayout, built through JInternals.rowMeasurePolicy with 0 as its last
 * argument.
 */
object RowLayout {
    @JvmStatic
    fun measurePolicy(horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer): MeasurePolicy =
        app.bridge.JInternals.rowMeasurePolicy(horizontal, vertical, composer, 0)
}
