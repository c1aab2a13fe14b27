// Bridge: kotlin.ranges' coerceIn under the invented holder.
package app.ranges

object Ranges {
    @JvmStatic fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
