// `Q0` = androidx.core resource helpers used by the vector parser in app/ui3/AppScreens.kt.
@file:JvmName("StatusBridge")
@file:Suppress("RestrictedApi")
package Q0

import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/** `TypedArrayUtils.hasAttribute(parser, name)`. */
object b_2 { @JvmStatic fun a(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name) }

/** `ColorStateListInflaterCompat.createFromXml(resources, parser, theme)`. */
object c_2 {
    @JvmStatic fun a(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}
