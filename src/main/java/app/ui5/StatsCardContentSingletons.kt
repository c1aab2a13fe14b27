package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import bridge.compose.composeIn

/** The icon contents of CardContentLambda's two buttons. */
object CardContentSingletons {
    /** The link button: opens the ride's link. */
    val linkButtonContent: (Composer, Int) -> Unit = { composer, changed ->
        composeIn(composer, changed, 0x57a75051) { Icon(Icons.Filled.Share, contentDescription = null) }
    }

    /** The action button: the card's onClick (the ride's action, delete in the statistics list). */
    val actionButtonContent: (Composer, Int) -> Unit = { composer, changed ->
        composeIn(composer, changed, 0x57a75052) { Icon(Icons.Filled.Delete, contentDescription = null) }
    }
}
