package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.data.UnitSystem
import app.ui4.SideMenu
import app.ui4.SideMenuEntry
import app.ui5.ScreenState
import app.ui5.SideMenuEntryRestart
import app.ui5.SideMenuRestart
import app.ui5.SpeedGaugeRestart
import bridge.compose.composeIn

/**
 * The side menu and its entries in their compiled form, as their restart blocks SideMenuRestart and
 * SideMenuEntryRestart call them: each runs the composable in a restart group that re-runs through the lambda.
 */
object SideMenuCalls {
    /** The side menu ([SideMenu]). */
    @JvmStatic
    fun menu(
        current: ScreenState?, warningCount: Int, onSelect: (Any?) -> Any?, dimmed: Boolean?, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(0x57a75060)
        composeIn(c, changed, 0x57a75061) { SideMenu(current, warningCount, onSelect, dimmed, modifier) }
        c.endRestartGroup()?.updateScope(SideMenuRestart(current, warningCount, onSelect, dimmed == true, modifier ?: Modifier, changed))
    }

    /** One side-menu entry ([SideMenuEntry]); `$default` bit 4: no badge. */
    @JvmStatic
    fun entry(
        icon: ComposableLambda, label: String, selected: Boolean, onClick: () -> Unit, badge: Int,
        composer: Composer, changed: Int, default: Int,
    ) {
        val c = composer.startRestartGroup(0x57a75062)
        composeIn(c, changed, 0x57a75063) { SideMenuEntry(icon, label, selected, onClick, if (default and 16 != 0) 0 else badge) }
        c.endRestartGroup()?.updateScope(SideMenuEntryRestart(icon, label, selected, onClick, badge, changed, default))
    }
}

/** [SpeedGauge] in its compiled form, as its restart block SpeedGaugeRestart calls it. */
fun SpeedGauge(
    fraction: Float, color: Color, speedText: String, unitSystem: UnitSystem, fontFamily: FontFamily,
    composer: Composer, changed: Int,
) {
    val c = composer.startRestartGroup(0x57a75064)
    composeIn(c, changed, 0x57a75065) { SpeedGauge(fraction, color, speedText, unitSystem, fontFamily) }
    c.endRestartGroup()?.updateScope(SpeedGaugeRestart(fraction, color, speedText, unitSystem, fontFamily, changed))
}
