package y1

import app.theme.ColorTokens

/** `y1.a_2.z`, the gauge track colour of ProgressRingDraw: ColorTokens' 26th token (a…z). */
object a_2 {
    @JvmField val z: Long = ColorTokens.tone26
}
