// Bridge: the empty Modifier and the Alignment constants, under their short names, that
// app/settings/MapScreenContent.kt and RouteListLambda.kt read.
package S

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty Modifier (its companion). */
object l_2 {
    @JvmField val a: Modifier = Modifier
}

val b_2.f: Alignment get() = Alignment.TopEnd
val b_2.j: Alignment get() = Alignment.BottomCenter
val b_2.k: Alignment get() = Alignment.CenterEnd
