package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/** Labels of the map panel's buttons. */
object RouteSheetComposables {
    @JvmField val clearButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.route_clear)) }
    @JvmField val routeButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.route_request)) }
}

object GraphicsLayerBlocks {
    /** The map box draws inside its bounds (the split view puts a panel beside it). */
    @JvmField val sheetLayer: GraphicsLayerScope.() -> Unit = { clip = true }
}
