// Bridge: R8 name of kotlin.ranges' coerceIn (RangesKt) as the decompiled Java calls it.
package ui

object FontDefaults {
    @JvmStatic fun clamp(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
