/*
 * Builds the settings screen's lazy list: each invoke appends items in a fixed order, mostly
 * ready-made headings, gaps and dividers, plus cards composed by the private functions here or by
 * SettingsContentLambda with a kind number. The constructor's MutableStates are shared with the
 * screen: unitState feeds the speed-limit, gauge-maximum and units cards, so a unit change made in
 * one shows in all three. regionsState is read while the list is built and rewritten after a
 * region is deleted. The coroutine scope runs region deletion and is handed to the backup
 * handlers, so that work runs outside composition.
 */
package G

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.PedalHistoryDao
import app.data.OfflineMapInfo
import app.data.OfflineRegionStore
import app.data.ThemeMode
import app.data.UnitSystem
import app.settings.BackupPickerAction
import app.settings.BackupUriHandler
import app.settings.ClearDataButton
import app.settings.DashboardCallback
import app.settings.DataDivider
import app.settings.DataGap
import app.settings.DataHeading
import app.settings.LanguageGap
import app.settings.LocationPermissionLabel
import app.settings.NavigationDivider
import app.settings.NavigationGap
import app.settings.NavigationHeading
import app.settings.OfflineMapsDivider
import app.settings.OfflineMapsHeading
import app.settings.OrientationDivider
import app.settings.OrientationGap
import app.settings.OrientationHeading
import app.settings.PermissionsDivider
import app.settings.PermissionsGap
import app.settings.PermissionsHeading
import app.settings.PreferenceChangeLambda
import app.settings.PreferenceClickLambda
import app.settings.ProjectLink
import app.settings.ReloadButton
import app.settings.RoutingDivider
import app.settings.RoutingHeading
import app.settings.RoutingKeyLinkLabel
import app.settings.SettingsContentLambda
import app.settings.TextSizeGap
import app.settings.ThemeGap
import app.settings.TopGap
import app.settings.UnitsDivider
import app.settings.UnitsGap
import app.settings.UnitsHeading
import app.tracking.state.RideTracker
import com.zaltetor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The settings list: the LazyColumn content of showSettingsScreen. Sections, in the order of the
 * list's static items (SettingsListItems): routing (the routing-key dialog, the link to get a key),
 * language, permissions, navigation (speed-limit warning, gauge maximum), units, orientation,
 * theme and text size, the project link, offline maps (delete a downloaded region), data (backup
 * export and import, clear data, reload).
 *
 * [unitState] and [orientationState] hold the UnitSystem and ScreenOrientation the screen read
 * from their preferences; [regionsState] holds the downloaded offline regions (List<OfflineMapInfo>),
 * [showDialog] shows the text-input dialog (the routing key). [dismissCount] and [rideDao] belong
 * to the screen (its download-progress dialog and database), not to the list.
 */
class t0_2(
    private val context: Context,
    private val scope: CoroutineScope,
    private val rideDao: PedalHistoryDao,
    private val unitState: MutableState<Any?>,
    private val orientationState: MutableState<Any?>,
    private val regionsState: MutableState<Any?>,
    private val dismissCount: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
) : (LazyListScope) -> Unit {

    /**
     * The order of these calls is the on-screen order, and no item has a key, so each item's
     * identity is its position. Inserting or removing an item shifts every later one, and the
     * offline-region rows in the middle make all positions after them depend on the region count.
     */
    override fun invoke(list: LazyListScope) {
        list.item(content = TopGap)
        list.item(content = RoutingHeading)
        list.item {
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                // This only raises the flag; the routing-key dialog is drawn by whatever
                // composable reads showDialog.
                Button(onClick = { showDialog.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.routing_key_button))
                }
                // Opens the routing service's site (SettingsClickAction 1 also clears the flag it gets).
                OutlinedButton(
                    onClick = PreferenceChangeLambda(1, showDialog, context),
                    modifier = Modifier.fillMaxWidth(),
                    content = RoutingKeyLinkLabel,
                )
            }
        }
        list.item(content = RoutingDivider)
        list.item(content = LanguageGap)
        list.item {
            // The remembered state lives only as long as this item stays composed, so the
            // preference is read again each time the item re-enters composition. A missing key
            // gives the empty default.
            val language = remember {
                mutableStateOf<Any?>(context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE).getString("language", "") ?: "")
            }
            // Kind 0 of SettingsContentLambda gets the language state and runs inside the card's
            // ColumnScope with the current composer and no changed flags.
            SettingsCard { SettingsContentLambda(0, language, context).invoke(this, currentComposer, 0) }
        }
        list.item(content = PermissionsGap)
        list.item(content = PermissionsHeading)
        list.item { TextButton(onClick = PreferenceClickLambda(context, 7), content = LocationPermissionLabel) }
        list.item(content = PermissionsDivider)
        list.item(content = NavigationGap)
        list.item(content = NavigationHeading)
        // The speed-limit card shows the limit in the unit of unitState.
        list.item { SettingsContentLambda(1, unitState, context).invoke(this, currentComposer, 0) }
        // GaugeMaximumCard reads unitState as well, so switching units further down recomposes it
        // with the other unit label.
        list.item { GaugeMaximumCard() }
        list.item(content = NavigationDivider)
        list.item(content = UnitsGap)
        list.item(content = UnitsHeading)
        // This is the same unitState instance as the speed-limit and gauge cards, which is what
        // keeps the three in step.
        list.item { SettingsContentLambda(3, unitState, context).invoke(this, currentComposer, 0) }
        list.item(content = UnitsDivider)
        list.item(content = OrientationGap)
        list.item(content = OrientationHeading)
        // Kind 5 receives orientationState, which the screen filled from its preferences.
        list.item { SettingsContentLambda(5, orientationState, context).invoke(this, currentComposer, 0) }
        list.item(content = OrientationDivider)
        list.item(content = ThemeGap)
        list.item {
            val theme = remember {
                // Stored index 1 maps to ThemeMode.entries[1]. An index outside the entries, for
                // example -1 or one past the last, falls back to SYSTEM instead of throwing. With
                // nothing saved, index 0 is used.
                val index = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE).getInt("theme_mode", 0)
                mutableStateOf<Any?>(ThemeMode.entries.getOrElse(index) { ThemeMode.SYSTEM })
            }
            SettingsCard { SettingsContentLambda(6, theme, context).invoke(this, currentComposer, 0) }
        }
        list.item(content = TextSizeGap)
        list.item {
            val scale = remember {
                // With nothing saved the scale is 1f, the same default RootContent uses when
                // applying the scale.
                mutableStateOf<Any?>(context.getSharedPreferences("fontsize_prefs", Context.MODE_PRIVATE).getFloat("font_scale", 1f))
            }
            // This call uses SettingsContentLambda's two-argument form, with no kind number,
            // unlike the other cards.
            SettingsCard { SettingsContentLambda(scale, context).invoke(this, currentComposer, 0) }
        }
        list.item { ProjectLink(context) }
        list.item(content = OfflineMapsHeading)
        // Reading regionsState here makes the list follow its changes (the list content is re-run).
        val regions = (regionsState.value as? List<*>)?.filterIsInstance<OfflineMapInfo>() ?: emptyList()
        // One item is created per region in the snapshot taken during this invoke; with 3 regions,
        // indices 0 to 2 each get a RegionRow. A non-list value, or null, gives no rows.
        list.items(regions.size) { index -> RegionRow(regions[index]) }
        list.item(content = OfflineMapsDivider)
        list.item(content = DataGap)
        list.item(content = DataHeading)
        list.item { BackupCard() }
        list.item {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // SpaceBetween puts the clear button at the start of the row and the reload button
                // at the end; each gets the context and acts on its own.
                ClearDataButton(context)
                ReloadButton(context)
            }
        }
        list.item(content = DataDivider)
    }

    @Composable
    private fun SettingsCard(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
        // Each settings card is full width, has 12 dp rounded corners and takes the theme's
        // surface colour, and its content runs in the ColumnScope that Card provides.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = content,
        )
    }

    /** The gauge's full scale (RideTracker.gaugeMaxKmh, saved as `zaltetor_prefs/max_speed_arc`), set by DashboardCallback.maxSpeedSetter. */
    @Composable
    private fun GaugeMaximumCard() {
        // collectAsState with no initial value starts from the flow's current value and recomposes
        // the card whenever the setter updates it.
        val maxSpeed by RideTracker.gaugeMaxFlow.collectAsState()
        // Only IMPERIAL switches to miles; any other value, including null, shows km/h.
        val imperial = unitState.value == UnitSystem.IMPERIAL
        SettingsCard {
            // The slider holds no local state: each drag change goes to
            // DashboardCallback.maxSpeedSetter, and the thumb moves only when gaugeMaxFlow emits
            // the new value back. The stored value stays in km/h, and only the label is converted.
            Column(modifier = Modifier.padding(16.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        stringResource(R.string.gauge_max_title),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // For example, 80 km/h shows as 80 × 0.621371 ≈ 49.7, rounded to "50 mph"; in
                    // metric it shows "80 km/h".
                    val shown = if (imperial) maxSpeed * 0.621371f else maxSpeed
                    Text("${shown.roundToInt()} ${if (imperial) "mph" else "km/h"}", style = MaterialTheme.typography.titleSmall)
                }
                // 40..120 km/h, 10 km/h apart.
                Slider(
                    value = maxSpeed,
                    onValueChange = { DashboardCallback.maxSpeedSetter(it) },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = 40f..120f,
                    steps = 7,
                )
            }
        }
    }

    /** A downloaded offline region: its name and size, and deleting it (the list is then read again). */
    @Composable
    private fun RegionRow(region: OfflineMapInfo) {
        // The weighted column takes all the width the delete button leaves, which keeps the button
        // at the row's end even for long region names.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(region.name, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.bytes_indefinite, region.tileCount), style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = {
                scope.launch {
                    OfflineRegionStore.delete(context, region.id)
                    // The list is re-read from the store rather than edited in place, so the rows
                    // match what is actually stored. Writing regionsState re-runs the list content
                    // and drops the deleted row.
                    regionsState.value = OfflineRegionStore.list(context)
                }
            }) { Text(stringResource(R.string.delete)) }
        }
    }

    /** Backup export and import through the system file picker (BackupPickerAction → BackupUriHandler → BackupFileTask). */
    @Composable
    private fun BackupCard() {
        // Activity-result launchers have to be registered during composition; remembering them
        // keeps the same registrations across recompositions. Export creates a new document typed
        // application/json, and handler mode 0 receives its Uri.
        val exportLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.CreateDocument("application/json"), BackupUriHandler(scope, context, 0),
        )
        // Import opens an existing document, and handler mode 1 receives the Uri that was picked.
        val importLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument(), BackupUriHandler(scope, context, 1),
        )
        SettingsCard {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.settings_download), style = MaterialTheme.typography.bodySmall)
                Spacer(modifier = Modifier.height(8.dp))
                @Suppress("UNCHECKED_CAST")
                Button(onClick = BackupPickerAction(exportLauncher as ActivityResultLauncher<Any>, 0), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.settings_export))
                }
                Spacer(modifier = Modifier.height(12.dp))
                Text(stringResource(R.string.settings_backup), style = MaterialTheme.typography.bodySmall)
                Spacer(modifier = Modifier.height(8.dp))
                @Suppress("UNCHECKED_CAST")
                Button(onClick = BackupPickerAction(importLauncher as ActivityResultLauncher<Any>, 1), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.settings_import))
                }
            }
        }
    }
}
