package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bridge.erasedCast

/**
 * material3 Button's inner row (StyledTextLambda kind 2): the content in a Row at least
 * ButtonDefaults.MinWidth x MinHeight, padded by contentPadding, centred. kind is the merged-lambda
 * index (0 is the only one used).
 */
class ButtonRowContent(
    private val contentPadding: PaddingValues,
    private val kind: Int,
    private val content: (RowScope, Composer, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val rowContent: @Composable RowScope.() -> Unit = content.erasedCast()
        Row(
            Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(contentPadding),
            Arrangement.Center,
            Alignment.CenterVertically,
            rowContent
        )
    }
}
