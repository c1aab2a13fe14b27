package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icon holder as the settings labels read it (material icons). */
object IconSet {
    /** Back/done navigation icon. */
    fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The export action icon. */
    fun actionIcon(): ImageVector = Icons.Filled.Share
}
