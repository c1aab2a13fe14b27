/*
 * Builds each placeholder icon through solidIcon on its first use and returns that same
 * ImageVector afterwards.
 */
package app.ui2

import androidx.compose.ui.graphics.vector.ImageVector
import app.util.solidIcon

/** Placeholder art: one solid shape per icon. */
object IconSet {
    /**
     * A diamond with corners (12,3), (21,12), (12,21), (3,12).
     */
    private val history by lazy { solidIcon("History") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() } }
    fun historyIcon(): ImageVector = history
}

object SmallIconSet {
    /**
     * A triangle: apex (12,2), base from (2,21) to (22,21).
     */
    private val senary by lazy { solidIcon("Senary") { moveTo(12f, 2f); lineTo(22f, 21f); lineTo(2f, 21f); close() } }
    /**
     * A horizontal bar: x 4 to 20, y 10 to 14.
     */
    private val septenary by lazy { solidIcon("Septenary") { moveTo(4f, 10f); lineTo(20f, 10f); lineTo(20f, 14f); lineTo(4f, 14f); close() } }
    fun senaryIcon(): ImageVector = senary
    fun septenaryIcon(): ImageVector = septenary
}
