/*
 * Holds one of two single-argument callbacks, chosen by which constructor ran. The first centres a
 * Placeable in a width × height area when given a PlacementScope. The second, given a
 * ParagraphInfo, appends the selection outline for a character range to a shared AndroidPath. Both
 * variants read the same stored fields, whose meaning depends on arg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import android.graphics.Matrix
import android.graphics.Path
import app.geometry.OffsetOps
import app.graphics.AndroidPath
import app.numbers.MathUtils
import app.pack.OffsetPacking
import androidx.compose.ui.text.ParagraphInfo
import app.text.*
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/**
 * Variante 0: centra un [Placeable] in un'area; variante 1: aggiunge a un percorso la selezione del testo.
 */
class LayoutLambda : Lambda<Unit>, (Any?) -> Unit {
    /**
     * Set only by the constructors: 0 for centring and 1 for the selection path. invoke casts its
     * argument by this value, so a mismatched argument throws ClassCastException.
     */
    val arg: Int
    /**
     * In variant 0 this is the area width and second is the area height; in variant 1 they are the
     * start and end character offsets.
     */
    val first: Int
    val target: Any
    val second: Int

    constructor(first: Int, second: Int, placeable: Placeable) : super(1) {
        arg = 0
        this.first = first
        target = placeable
        this.second = second
    }

    override fun invoke(p1: Any?) {
        when (arg) {
            0 -> {
                val placementScope = p1 as PlacementScope
                val placeable = target as Placeable
                val width = placeable.width
                // Each axis gets half the spare space: a 60×20 placeable in a 100×50 area lands at
                // (20, 15). A placeable larger than the area gets a negative offset and overflows
                // both sides equally.
                with(placementScope) { placeable.place(
                    MathUtils.roundToInt((first - width) / 2.0f),
                    MathUtils.roundToInt((second - placeable.height) / 2.0f)
                ) }
            }
            else -> {
                val textLayout = p1 as ParagraphInfo
                val path = target as AndroidPath
                val paragraph = textLayout.paragraph
                // Both offsets pass through offsetFor before use. The check below compares them
                // with this paragraph's text length, so an inverted or out-of-range pair throws
                // before reaching the layout.
                val start = textLayout.offsetFor(first)
                val end = textLayout.offsetFor(second)
                val text = paragraph.text
                if (start < 0 || start > end || end > text.length) {
                    val message = "start(" + start + ") or end(" + end + ") is out of range [0.." + text.length +
                        "], or start > end!"
                    throw IllegalArgumentException(message)
                }
                // The layout fills this path with the outline of the range, in the paragraph's own
                // coordinates.
                val selectionPath = Path()
                val holder = paragraph.layoutHolder
                holder.layout.getSelectionPath(start, end, selectionPath)
                val topPadding = holder.topPadding
                // The top padding is applied only when it is non-zero and the path has content.
                if (topPadding != 0 && !selectionPath.isEmpty) {
                    selectionPath.offset(0.0f, topPadding.toFloat())
                }
                // The outline is then shifted down by the paragraph's topOffset; both shifts are
                // vertical only, so they add up regardless of order.
                val offset = OffsetPacking.offset(0.0f, textLayout.topOffset)
                val matrix = Matrix()
                matrix.setTranslate(OffsetOps.x(offset), OffsetOps.y(offset))
                selectionPath.transform(matrix)
                val zero = OffsetOps.zero
                // Added at zero offset, so the transformed outline joins any outlines already in
                // the target path.
                path.internalPath.addPath(selectionPath, OffsetOps.x(zero), OffsetOps.y(zero))
            }
        }
    }

    constructor(path: AndroidPath, first: Int, second: Int) : super(1) {
        arg = 1
        target = path
        this.first = first
        this.second = second
    }
}
