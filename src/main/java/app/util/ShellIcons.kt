package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/** A 24 dp placeholder icon made of one solid shape. */
fun solidIcon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathData(shape), fill = SolidColor(Color.Black))
        .build()

/** The trip-computer icon (placeholder art) and the caches of the bike and info icons (app.ui5.IconContentLambda). */
object ColorUtils {
    @JvmField var bikeIconCache: ImageVector? = null
    @JvmField var infoIconCache: ImageVector? = null
    private val cijfers by lazy { solidIcon("Cijfers") { moveTo(3f, 7f); lineTo(21f, 7f); lineTo(21f, 17f); lineTo(3f, 17f); close() } }
    fun cijfersIcon(): ImageVector = cijfers
}
