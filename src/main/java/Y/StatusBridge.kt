// `Y` = ui-graphics names used by app/ui3/AppScreens.kt (colours as packed values).
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package Y

import android.graphics.Bitmap
import android.graphics.Shader
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap

object t_2 {
    /** `Color.Black`. */
    @JvmField val b: Long = Color.Black.value.toLong()
    /** `Color.Transparent`. */
    @JvmField val e: Long = Color.Transparent.value.toLong()
    /** `Color.Unspecified`. */
    @JvmField val f: Long = Color.Unspecified.value.toLong()
    /** `color.copy(alpha = alpha)`. */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object F_2 {
    /** `RectangleShape`. */
    @JvmField val a: Shape = RectangleShape
    /** `Color(argb: Int)`. */
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
    /** `Color(argb: Long)`. */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()
    /** `ImageBitmap(width, height, config)`. */
    @JvmStatic fun e(width: Int, height: Int, config: Int): f_2 =
        ImageBitmap(width, height, ImageBitmapConfig(config)) as AndroidImageBitmap
    /** `ImageBitmap.asAndroidBitmap()`. */
    @JvmStatic fun j(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
}

typealias p_2 = Brush
/** `ShaderBrush(shader)`. */
fun q_2(shader: Shader): ShaderBrush = ShaderBrush(shader)
/** `SolidColor(color)`. */
fun L_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** The Android ImageBitmap; `.a` is its Bitmap. */
typealias f_2 = AndroidImageBitmap
val AndroidImageBitmap.a: Bitmap get() = bitmap

/** The Android Canvas wrapper; `.a` its android.graphics.Canvas, `m()` save, `i()` restore. */
typealias d_2 = AndroidCanvas
var AndroidCanvas.a: android.graphics.Canvas
    get() = internalCanvas
    set(value) { internalCanvas = value }
fun AndroidCanvas.m() = save()
fun AndroidCanvas.i() = restore()
