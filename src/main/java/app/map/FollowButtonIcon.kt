package app.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/** The follow button's icon (kind 1): filled while following. */
class FollowButtonIcon(private val followMode: MutableState<Any?>, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * Wraps the icon in a composable lambda with a fixed key and invokes it at once, passing only
     * the lowest bit of changed.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composableLambdaInstance(0x6a700051, true, @Composable {
            // followMode.value is cast to Boolean, so the state must hold true or false, and
            // anything else throws; reading it inside the composable lets a change of the state
            // recompose the icon.
            Icon(
                if (followMode.value as Boolean) Icons.Filled.LocationOn else Icons.Outlined.LocationOn,
                contentDescription = stringResource(R.string.map_follow_desc)
            )
        }).invoke(composer, changed and 1)
    }
}
