// Bridge: material3's menu tokens (internal there) under the names the menu reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.Dp

object MenuTokens {
    val containerShape: ShapeKeyTokens get() = androidx.compose.material3.tokens.MenuTokens.ContainerShape
    val containerColor: ColorSchemeKeyTokens get() = androidx.compose.material3.tokens.MenuTokens.ContainerColor
    /** the container elevation's Dp as its Float value, as the code passes it */
    val containerElevation: Float get() = androidx.compose.material3.tokens.MenuTokens.ContainerElevation.value
    /** material3's MenuListItemContainerHeight */
    val itemMinHeight: Dp get() = Dp(48f)
    /** the menu item label style: LabelLarge */
    val labelTextFont: TypographyKeyTokens get() = TypographyKeyTokens.LabelLarge
}
