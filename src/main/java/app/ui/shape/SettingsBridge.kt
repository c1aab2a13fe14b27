package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** A shape with all corners rounded by [radius] dp. */
fun RoundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
