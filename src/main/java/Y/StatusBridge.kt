// `Y` = ui-graphics names used by app/ui3/AppScreens.kt that Y/Graphics.kt and Y/StatsBridge.kt do not
// hold (colours as packed values).
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Y

import android.graphics.Bitmap
import android.graphics.Shader
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** `Color.Black`. */
val t_2.b: Long get() = Color.Black.value.toLong()

object F_2 {
    /** `RectangleShape`. */
    @JvmField val a: Shape = RectangleShape
    /** `Color(argb: Int)`. */
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
    /** `Color(argb: Long)`. */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()
    /** `ImageBitmap(width, height, config)`. */
    @JvmStatic fun e(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(width, height, ImageBitmapConfig(config))
    /** `ImageBitmap.asAndroidBitmap()`. */
    @JvmStatic fun j(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
}

typealias p_2 = Brush
/** `ShaderBrush(shader)`. */
fun q_2(shader: Shader): ShaderBrush = ShaderBrush(shader)
/** `SolidColor(color)`. */
fun L_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** `Y.f_2(bitmap)` = `bitmap.asImageBitmap()` (the Android ImageBitmap over it); `.a` is that Bitmap. */
fun f_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
val ImageBitmap.a: Bitmap get() = asAndroidBitmap()

/** `Y.d_2()` = a new Android Canvas wrapper; `.a` its android.graphics.Canvas (save/restore: a0/DashDrawScope.kt). */
fun d_2(): Canvas = AndroidCanvas()
var Canvas.a: android.graphics.Canvas
    get() = (this as AndroidCanvas).internalCanvas
    set(value) { (this as AndroidCanvas).internalCanvas = value }
