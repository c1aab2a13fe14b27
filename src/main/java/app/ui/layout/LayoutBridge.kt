// Bridge: names in app.ui.layout for androidx.compose.ui.layout pieces.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.modifierMaterializerOf

/**
 * Layout types under short names in this package.
 */
typealias Placeable = androidx.compose.ui.layout.Placeable
/**
 * IntrinsicMeasurable, under this package's name.
 */
typealias IntrinsicSource = androidx.compose.ui.layout.IntrinsicMeasurable
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
/**
 * Gives the internal LayoutNodeSubcompositionsState a name here so the extension properties below
 * can target it.
 */
typealias SubcompositionState = LayoutNodeSubcompositionsState
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

/** MeasureScope.isLookingAhead */
fun androidx.compose.ui.layout.MeasureScope.isLookingAhead(): Boolean = isLookingAhead

/** Measurable.measure with the Constraints as their packed value. */
fun androidx.compose.ui.layout.Measurable.measure(constraints: Long): Placeable =
    measure(androidx.compose.ui.unit.Constraints(constraints))

/**
 * Returns the same result as ComposedModifierFactory.materializerOf and V_2.h, since each of them
 * calls modifierMaterializerOf(modifier).
 */
object SymbolProperty {
    /** modifierMaterializerOf(modifier) */
    @JvmStatic fun modifierMaterializer(modifier: Modifier) = modifierMaterializerOf(modifier)
}

object ComposedModifierFactory {
    /** modifierMaterializerOf(modifier) */
    @JvmStatic fun materializerOf(modifier: Modifier) = modifierMaterializerOf(modifier)
}

/**
 * A third modifierMaterializerOf entry point, under the name h.
 */
object V_2 {
    /** modifierMaterializerOf(modifier) */
    @JvmStatic fun h(modifier: Modifier) = modifierMaterializerOf(modifier)
}

/** `V_2.e(coordinates)` = LayoutCoordinates.boundsInWindow(), as app/ui3/AppScreens.kt calls it. */
fun V_2.e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

// SubcomposeLayout's state keeps these private; its compiled accessors reach them.
private val subcompositions = LayoutNodeSubcompositionsState::class.java
/**
 * Finds a public static method of LayoutNodeSubcompositionsState whose first parameter is the
 * state and whose rest are [types]. This is why the properties below invoke with a null receiver
 * and pass this first. getMethod throws NoSuchMethodException if no such method exists. The lookup
 * is repeated on every get and set.
 */
private fun accessor(name: String, vararg types: Class<*>) = subcompositions.getMethod(name, subcompositions, *types)
/**
 * Resolved on first use only, then reused for every slotMap read.
 */
private val slotHandles by lazy {
    // setAccessible lets Field.get read the private map.
    subcompositions.getDeclaredField("postLookaheadPrecomposeSlotHandleMap").apply { isAccessible = true }
}

/** The measure pass's slot index (currentIndex). */
var LayoutNodeSubcompositionsState.currentIndex: Int
    get() = accessor("access\$getCurrentIndex\$p").invoke(null, this) as Int
    set(value) { accessor("access\$setCurrentIndex\$p", Int::class.javaPrimitiveType!!).invoke(null, this, value) }

/** The post-lookahead pass's slot index (currentPostLookaheadIndex). */
var LayoutNodeSubcompositionsState.lookaheadIndex: Int
    get() = accessor("access\$getCurrentPostLookaheadIndex\$p").invoke(null, this) as Int
    set(value) { accessor("access\$setCurrentPostLookaheadIndex\$p", Int::class.javaPrimitiveType!!).invoke(null, this, value) }

/** Slot ids composed in the post-lookahead pass, in order (postLookaheadComposedSlotIds). */
val LayoutNodeSubcompositionsState.lookaheadSlotIds: androidx.compose.runtime.collection.MutableVector<Any?>
    /**
     * The vector is returned as is, not copied, so changes made through it act on the state
     * itself.
     */
    @Suppress("UNCHECKED_CAST")
    get() = accessor("access\$getPostLookaheadComposedSlotIds\$p").invoke(null, this) as androidx.compose.runtime.collection.MutableVector<Any?>

/** Precomposed slot handles of the post-lookahead pass (postLookaheadPrecomposeSlotHandleMap). */
val LayoutNodeSubcompositionsState.slotMap: MutableMap<Any?, SubcomposeLayoutState.PrecomposedSlotHandle>
    /**
     * Reads the field on every access and returns the state's own map; the element types are not
     * checked.
     */
    @Suppress("UNCHECKED_CAST")
    get() = slotHandles.get(this) as MutableMap<Any?, SubcomposeLayoutState.PrecomposedSlotHandle>

/** disposeOrReuseStartingFromIndex */
fun LayoutNodeSubcompositionsState.disposeFrom(startIndex: Int) = disposeOrReuseStartingFromIndex(startIndex)
