// `d0` = compose-ui's Android vector XML parser helpers, as app/ui3/AppScreens.kt's copy of
// loadVectorResource calls them.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RestrictedApi", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package d0

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Shader
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.core.content.res.ComplexColorCompat
import org.xmlpull.v1.XmlPullParser

typealias a_2 = AndroidVectorParser
/** the XML parser. */
val AndroidVectorParser.a: XmlPullParser get() = xmlParser
/** getNamedFloat(typedArray, attrName, index, default). */
fun AndroidVectorParser.b(array: TypedArray, name: String, index: Int, default: Float): Float = getNamedFloat(array, name, index, default)
/** updateConfig: adds the changing configurations of a read. */
fun AndroidVectorParser.c(changingConfigurations: Int) { config = config or changingConfigurations }
/** getNamedComplexColor(typedArray, theme, attrName, index, 0). */
fun AndroidVectorParser.a(array: TypedArray, theme: Resources.Theme?, name: String, index: Int): ComplexColorCompat =
    getNamedComplexColor(array, theme, name, index, 0)

/** ComplexColorCompat: `b` the colour, `c` the shader. */
val ComplexColorCompat.b: Int get() = color
val ComplexColorCompat.c: Shader? get() = shader

/** The styleable attribute arrays of `<vector>`, `<group>`, `<path>` and `<clip-path>`. */
object b_2 {
    @JvmField val a: IntArray = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
    @JvmField val b: IntArray = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
    @JvmField val c: IntArray = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
    @JvmField val d: IntArray = AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
}
