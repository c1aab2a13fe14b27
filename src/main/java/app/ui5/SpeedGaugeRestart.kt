package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.data.UnitSystem
import app.ui3.SpeedGauge

class SpeedGaugeRestart(
    val value: Float,
    val color: Color,
    val label: String,
    val unitSystem: UnitSystem,
    val fontFamily: FontFamily,
    flags: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwards the captured values to SpeedGauge with fixed flags. The changed argument is not
     * used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SpeedGauge(value, color, label, unitSystem, fontFamily, composer, updateChangedFlags(1))
    }
}
