// Bridge (map screen): R8 names of androidx.compose.ui Modifier and Alignment as
// app/settings/RouteDetailsContent.kt and RouteListLambda.kt use them.
package S

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier

/** The empty Modifier (its companion). */
object l_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment constants under their R8 field names. */
object b_2 {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val f: Alignment = Alignment.TopEnd
    @JvmField val j: Alignment = Alignment.BottomCenter
    @JvmField val k: Alignment = Alignment.CenterEnd
    @JvmField val o: Alignment.Horizontal = Alignment.Start
}
