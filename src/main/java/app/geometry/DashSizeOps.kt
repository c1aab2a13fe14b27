/*
 * Plain functions returning a Compose Size's width and height.
 */
package app.geometry

import androidx.compose.ui.geometry.Size

/** `Size.width` / `Size.height`. */
object SizeOps {
    fun width(size: Size): Float = size.width
    fun height(size: Size): Float = size.height
}
