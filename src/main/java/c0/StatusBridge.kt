// `c0` = vector-graphics names used by the vector parser in app/ui3/AppScreens.kt (its copy of
// painterResource/loadVectorResource). That parser works on ImageVector.Builder's group stack
// directly: `e_2` is the builder as the parser sees it (stack `i`, `c()` ensureNotConsumed, `b()`
// build), `d_2` a stack entry (GroupParams); build() hands the finished tree to the real
// ImageVector.Builder.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.Dp
import app.bridge.JComposables

/** `ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)` with its $default mask. */
class e_2(
    name: String?, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int
) {
    private val builder = ImageVector.Builder(
        if (default and 1 == 0 && name != null) name else DefaultGroupName,
        Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (default and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        if (default and 64 == 0) BlendMode(tintBlendMode) else BlendMode.SrcIn,
        if (default and 128 == 0) autoMirror else false
    )
    private var isConsumed = false

    /** The group stack; the root group is at the bottom. */
    @JvmField val i: ArrayList<Any?> = arrayListOf(d_2())

    /** ensureNotConsumed. */
    fun c() {
        check(!isConsumed) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
    }

    /** build: closes the open groups and builds the ImageVector. */
    fun b(): ImageVector {
        c()
        while (i.size > 1) {
            val group = i.removeAt(i.size - 1) as d_2
            (i[i.size - 1] as d_2).j.add(group.asVectorGroup())
        }
        for (node in (i[0] as d_2).j) add(node)
        isConsumed = true
        return builder.build()
    }

    private fun add(node: VectorNode) {
        when (node) {
            is VectorGroup -> {
                builder.addGroup(
                    node.name, node.rotation, node.pivotX, node.pivotY, node.scaleX, node.scaleY,
                    node.translationX, node.translationY, node.clipPathData
                )
                for (child in node) add(child)
                builder.clearGroup()
            }
            is VectorPath -> builder.addPath(
                node.pathData, node.pathFillType, node.name, node.fill, node.fillAlpha, node.stroke, node.strokeAlpha,
                node.strokeLineWidth, node.strokeLineCap, node.strokeLineJoin, node.strokeLineMiter,
                node.trimPathStart, node.trimPathEnd, node.trimPathOffset
            )
        }
    }
}

/** A group on the builder's stack: name, rotate, pivotX/Y, scaleX/Y, translationX/Y, clipPathData, children. */
class d_2(
    @JvmField var a: String = DefaultGroupName,
    @JvmField var b: Float = 0f,
    @JvmField var c: Float = 0f,
    @JvmField var d: Float = 0f,
    @JvmField var e: Float = 1f,
    @JvmField var f: Float = 1f,
    @JvmField var g: Float = 0f,
    @JvmField var h: Float = 0f,
    @JvmField var i: List<PathNode> = emptyList(),
    @JvmField var j: MutableList<VectorNode> = mutableListOf()
) {
    /** The constructor with a $default mask, as the parser calls it (bit 9: no children yet). */
    constructor(
        name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
        translationX: Float, translationY: Float, clipPathData: List<PathNode>, default: Int
    ) : this(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, mutableListOf())

    fun asVectorGroup() = F_2(a, b, c, d, e, f, g, h, i, j)
}

/** `VectorGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children)`. */
fun F_2(
    name: String, rotation: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
    translationX: Float, translationY: Float, clipPathData: List<PathNode>, children: List<VectorNode>
): VectorGroup = VectorGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children)

/** `VectorPath(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset)`. */
fun J_2(
    name: String, pathData: List<PathNode>, pathFillType: Int, fill: Brush?, fillAlpha: Float, stroke: Brush?,
    strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float,
    trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float
): VectorPath = VectorPath(
    name, pathData, PathFillType(pathFillType), fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
    StrokeCap(strokeLineCap), StrokeJoin(strokeLineJoin), strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset
)

/** `addPathNodes(pathData)`: the path string parsed into nodes. */
object G_2 { @JvmStatic fun a(pathData: String?): List<PathNode> = addPathNodes(pathData) }

/** `rememberVectorPainter(image)`. */
object b_2 { @JvmStatic fun c(image: ImageVector, composer: Composer): VectorPainter = JComposables.rememberVectorPainter(image, composer) }
