/*
 * Builds the split-view icon on the first call and keeps it in a file-level variable, so later
 * calls return that same ImageVector.
 */
package app.ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until splitViewIcon first runs.
 */
private var splitView: ImageVector? = null

/** The split-view toggle icon: two panes side by side (a plain 24 dp placeholder). */
fun splitViewIcon(): ImageVector = splitView ?: ImageVector.Builder("SplitView", 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(Color.Black)) {
        // Left pane: x 3 to 11, y 4 to 20.
        moveTo(3f, 4f); lineTo(11f, 4f); lineTo(11f, 20f); lineTo(3f, 20f); close()
        // Right pane: x 13 to 21, leaving a 2-unit gap.
        moveTo(13f, 4f); lineTo(21f, 4f); lineTo(21f, 20f); lineTo(13f, 20f); close()
    }
    .build().also { splitView = it }
