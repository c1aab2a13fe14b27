// Bridge: a material icon accessor as SettingsListItems calls it (`IconSet.buttonIcon()`).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

object IconSet {
    /** The "open map view" button's icon */
    @JvmStatic fun buttonIcon(): ImageVector = Icons.Filled.Place
}
