package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the settings list's buttons. */
object IconSet {
    /** The icon of the link to the routing service. */
    fun buttonIcon(): ImageVector = Icons.Default.Place
}
