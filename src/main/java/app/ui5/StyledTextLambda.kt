/*
 * One class serves two roles, chosen by kind. Kinds 0 and 1 draw a LineChart from a list, a color
 * and a modifier. Any other kind gives a color and the labelLarge text style to ButtonRowContent,
 * which is built from padding and row content. Each role's arguments are stored in the shared
 * content and extra fields, and its branch in invoke casts them back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideContentColorAndTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.ButtonRowContent
import app.ui3.LineChart

class StyledTextLambda private constructor(
    val kind: Int,
    val content: Any,
    val color: Color,
    val extra: Any
) : (Composer, Int) -> Unit {

    /**
     * Sets kind to 2, keeps the padding in content and the row lambda in extra.
     */
    constructor(color: Color, contentPadding: PaddingValues, rowContent: (RowScope, Composer, Int) -> Unit) :
        this(2, contentPadding, color, rowContent)

    /**
     * The caller chooses kind. The list goes in content and the modifier in extra, and size and
     * flags are not stored.
     */
    constructor(entries: List<*>, color: Color, size: Float, modifier: Modifier, flags: Int, kind: Int) :
        this(kind, entries, color, modifier)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0, 1 -> {
                LineChart(content as List<*>, color, extra as Modifier, composer, updateChangedFlags(196665))
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textStyle = composer.consume(LocalTypography).labelLarge
                    // The tracked composableLambda wraps ButtonRowContent so it can be passed as
                    // composable content.
                    @Suppress("UNCHECKED_CAST")
                    val rowContent = composableLambda(
                        composer,
                        1327513942,
                        true,
                        ButtonRowContent(content as PaddingValues, 0, extra as (RowScope, Composer, Int) -> Unit)
                    )
                    // The color and labelLarge style reach everything drawn by the row content.
                    ProvideContentColorAndTextStyle(color, textStyle, rowContent, composer, 384)
                }
            }
        }
    }
}
