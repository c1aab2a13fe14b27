// Bridge: ui-unit / ui-geometry types under the invented names in app.unit.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.unit

/**
 * Constraints is the packed value class, so the functions below wrap a raw Long in it before
 * reading any bound from it.
 */
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias Offset = androidx.compose.ui.geometry.Offset

/**
 * Each accessor reads one bound from the packed Long, so minWidth(packed) gives the same value as
 * Constraints(packed).minWidth.
 */
fun androidx.compose.ui.unit.Constraints.Companion.minWidth(constraints: Long): Int = Constraints(constraints).minWidth
fun androidx.compose.ui.unit.Constraints.Companion.maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
fun androidx.compose.ui.unit.Constraints.Companion.minHeight(constraints: Long): Int = Constraints(constraints).minHeight
fun androidx.compose.ui.unit.Constraints.Companion.maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.copy with its $default mask (bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight). */
fun androidx.compose.ui.unit.Constraints.Companion.copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
    val c = Constraints(constraints)
    // A set mask bit keeps the packed value's own bound and ignores that argument: mask 5 (bits 0
    // and 2) keeps minWidth and minHeight and takes both maxima from the arguments.
    return c.copy(
        minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight
    )
}
