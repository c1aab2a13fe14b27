package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.SideMenuCalls
import app.ui5.IconContentLambda
import app.ui5.ScreenState
import bridge.erasedCast
import com.zaltetor.app.R

/** The side menu's entries: each screen with its icon (IconContentLambda) and label. */
private val entries = listOf(
    Triple(ScreenState.GPS, IconContentLambda.MapIcon, R.string.edit_map_desc),
    Triple(ScreenState.DASHBOARD, IconContentLambda.BikeIcon, R.string.bike_icon_desc),
    Triple(ScreenState.HISTORY, IconContentLambda.HistoryIcon, R.string.history_desc),
    Triple(ScreenState.MAINTENANCE, IconContentLambda.PeekLockIcon, R.string.maintenance_title),
    Triple(ScreenState.STATISTICS, IconContentLambda.AssessmentIcon, R.string.assessment_desc),
    Triple(ScreenState.ABOUT, IconContentLambda.InfoIcon, R.string.about_desc),
    Triple(ScreenState.SETTINGS, IconContentLambda.SettingsIcon, R.string.senary_icon_desc),
)

/**
 * The side menu (AnimatedVisibilityContent kind 0): the app's name, then one entry per screen; the
 * current one is highlighted, maintenance carries the count of worn parts ([warningCount]), and
 * choosing an entry hands its screen to [onSelect]. Drawn at half strength while the screen is dimmed; each entry
 * through SideMenuCalls.entry.
 */
@Composable
fun SideMenu(current: ScreenState?, warningCount: Int, onSelect: (Any?) -> Any?, dimmed: Boolean?, modifier: Modifier?) {
    Column(
        (modifier ?: Modifier).width(280.dp).fillMaxHeight().background(MaterialTheme.colorScheme.surface)
            .alpha(if (dimmed == true) 0.5f else 1f).verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            IconContentLambda.AppNameText.erasedCast<@Composable () -> Unit>()()
            IconContentLambda.AppSubtitleText.erasedCast<@Composable () -> Unit>()()
        }
        for ((screen, icon, label) in entries) {
            SideMenuCalls.entry(
                rememberComposableLambda(0x57a75066, true, icon), stringResource(label), screen == current, { onSelect(screen) },
                if (screen == ScreenState.MAINTENANCE) warningCount else 0, currentComposer, 0, 0,
            )
        }
    }
}

/** One side-menu entry: its icon and label, highlighted when [selected], with a [badge] above 0. */
@Composable
fun SideMenuEntry(icon: ComposableLambda, label: String, selected: Boolean, onClick: () -> Unit, badge: Int) {
    Row(
        Modifier.fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon.erasedCast<@Composable () -> Unit>()()
        Text(label, Modifier.padding(start = 16.dp).weight(1f))
        if (badge > 0) {
            Spacer(Modifier.width(8.dp))
            Badge { Text(badge.toString()) }
        }
    }
}
