package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.data.UnitSystem
import app.ui.Shape
import app.ui3.SpeedValue

class LabelLambda(
    val value: Float,
    val color: Color,
    val label: String,
    val unitSystem: UnitSystem,
    val shape: Shape,
    flags: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwards the captured values to SpeedValue with fixed flags. The changed argument is not
     * used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SpeedValue(value, color, label, unitSystem, shape, composer, updateChangedFlags(1))
    }
}
