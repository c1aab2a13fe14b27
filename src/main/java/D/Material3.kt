// Bridge: short names of material3 pieces (package D).
package D

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object z0_2 {
    @JvmField val a_3: ProvidableCompositionLocal<Color> = LocalContentColor
}

/** Surface.kt's private Modifier.surface and surfaceColorAtElevation, reached through their compiled accessors. */
object X1_2 {
    private val surfaceKt by lazy { Class.forName("androidx.compose.material3.SurfaceKt") }
    private val surface by lazy {
        surfaceKt.getMethod("access\$surface-XO-JAsU", Modifier::class.java, Shape::class.java,
            Long::class.javaPrimitiveType, BorderStroke::class.java, Float::class.javaPrimitiveType)
    }
    private val colorAtElevation by lazy {
        surfaceKt.getMethod("access\$surfaceColorAtElevation-CLU3JFs", Long::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType)
    }

    /** Modifier.surface(shape, backgroundColor, border, shadowElevation in px) */
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, shadowElevationPx: Float): Modifier =
        surface.invoke(null, modifier, shape, backgroundColor, border, shadowElevationPx) as Modifier

    /** surfaceColorAtElevation(color, elevation in dp): the tonal colour for the surface colour, else the colour */
    @JvmStatic
    fun d(color: Long, elevation: Float, composer: Composer): Long =
        colorAtElevation.invoke(null, color, elevation, composer, 0) as Long
}
