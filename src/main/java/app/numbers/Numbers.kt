// Bridge: kotlin.math's roundToInt as the code calls it.
package app.numbers

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
