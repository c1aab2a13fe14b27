package Y

import androidx.compose.ui.graphics.Color

/** `e` = Color.Transparent, packed. */
object t_2 {
    @JvmField val e: Long = Color.Transparent.value.toLong()
}
