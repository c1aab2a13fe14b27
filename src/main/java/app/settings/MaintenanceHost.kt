/*
 * Builds the maintenance screen on top of the app database: parts and bikes come from observed
 * flows, and a set of remembered state holders decides which sheet or confirm dialog is on screen.
 * The bike chips set bikeTarget and open BikeSheet, the floating button opens PartSheet for a new
 * part, and a non-null editTarget, which ScaffoldContent is handed, opens the same sheet on that
 * part. Each sheet clears its own flag and target when dismissed, and the delete dialogs run their
 * database work in the screen's coroutine scope. The listed parts are counted for the wear banner
 * and grouped per bike before they reach ScaffoldContent.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.Bike
import app.data.BikeDao
import app.data.MaintenancePart
import app.data.MaintenancePartDao
import app.data.PartCategory
import app.data.UnitSystem
import bridge.erasedCast
import com.zaltetor.app.R
import com.zaltetor.app.data.AppDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The maintenance screen that hosts the list (ScaffoldContent) and the bike and part sheets, whose
 * save buttons are SheetSaveButton mode 0 and mode 1. The bikes sit in a row above the list: a
 * tap edits one, the last chip adds one; the button adds a part to a bike. Deletes ask first.
 */
@Composable
internal fun MaintenanceHost(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The database and both DAOs are remembered, so recomposition reuses one instance of each
    // rather than calling getInstance again on every pass.
    val db = remember { AppDatabase.getInstance(context) }
    val partDao = remember { db.maintenancePartDao() }
    val bikeDao = remember { db.bikeDao() }
    val scope = rememberCoroutineScope()

    val parts = remember { mutableStateOf(emptyList<MaintenancePart>()) }
    // Keyed on partDao, which is remembered, so the collection starts once and runs until the
    // screen leaves composition; until the first emission the list is empty, the banner count is 0
    // and every group has an empty part list.
    LaunchedEffect(partDao) { partDao.observeAll().collect { parts.value = it } }
    // collectAsState starts from an empty list, so at first the bike row shows only the add chip
    // and the floating button stays absent until a bike arrives.
    val bikes by bikeDao.observeBikes().collectAsState(initial = emptyList())
    // Read once, as MaintenanceScreen does; the stored ordinal falls back to metric.
    val unit = remember {
        // A missing key reads as 0, the first UnitSystem entry; an ordinal outside the entries,
        // such as 9 or a negative one, falls back to METRIC. The value is not read again if the
        // preference changes while the screen is shown.
        val ordinal = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).getInt("unit_system", 0)
        mutableStateOf(UnitSystem.entries.getOrElse(ordinal) { UnitSystem.METRIC })
    }
    // A non-null editTarget both opens PartSheet and makes it edit that part; deleteTarget drives
    // the part delete dialog.
    val editTarget = remember { mutableStateOf<MaintenancePart?>(null) }
    val deleteTarget = remember { mutableStateOf<MaintenancePart?>(null) }
    val partSheet = remember { mutableStateOf(false) }
    val bikeSheet = remember { mutableStateOf(false) }
    // Held as Any? and cast back to Bike? in BikeSheet; null means the sheet adds a new bike.
    val bikeTarget = remember { mutableStateOf<Any?>(null) }
    val bikeToDelete = remember { mutableStateOf<Bike?>(null) }
    // Parts at 80% of their lifespan or more (the rule of the side menu's badge), counted from the
    // listed parts so that the banner and the cards agree.
    val count = parts.value.count { it.lifespanKm > 0 && it.usedKm >= it.lifespanKm * 0.8f }
    // Maps each bike id to the bike paired with its parts. A bike with no parts gets an empty
    // list, and a part whose bikeId matches none of the listed bikes is in no group.
    val groups = bikes.associateBy({ it.id }, { bike -> bike to parts.value.filter { it.bikeId == bike.id } })

    Scaffold(
        modifier = modifier,
        topBar = {
            BikeRow(bikes, onAdd = { bikeTarget.value = null; bikeSheet.value = true },
                onEdit = { bikeTarget.value = it; bikeSheet.value = true })
        },
        floatingActionButton = {
            // A part belongs to a bike, so parts can be added once a bike exists.
            if (bikes.isNotEmpty()) {
                FloatingActionButton(onClick = { partSheet.value = true }) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_part))
                }
            }
        }
    ) { padding ->
        ScaffoldContent(padding, count, groups, parts, unit, editTarget, deleteTarget)
    }

    // Either flag opens the sheet: partSheet for a new part, editTarget for an existing one; the
    // sheet's dismiss clears both, which takes it out of composition.
    if (partSheet.value || editTarget.value != null) {
        PartSheet(scope, partDao, bikes, editTarget, partSheet)
    }
    if (bikeSheet.value) {
        BikeSheet(scope, bikeDao, bikeTarget, bikeSheet, bikeToDelete)
    }
    // The dialog shows while deleteTarget holds the part; cancel clears it, and confirm hands both
    // the part's id and the holder itself to deleteEntry.
    deleteTarget.value?.let { part ->
        ConfirmDelete(R.string.delete_part, part.name, onDismiss = { deleteTarget.value = null }) {
            scope.launch { deleteEntry(partDao, part.id, deleteTarget) }
        }
    }
    bikeToDelete.value?.let { bike ->
        ConfirmDelete(R.string.delete_bike, bike.name, onDismiss = { bikeToDelete.value = null }) {
            // The bike's parts go with it (ON DELETE CASCADE).
            scope.launch {
                // The target is cleared only after deleteById returns, so the dialog stays up
                // while the delete runs.
                bikeDao.deleteById(bike.id)
                bikeToDelete.value = null
            }
        }
    }
}

/** Header of a bike's group in the maintenance list. */
@Composable
internal fun PartCategoryHeader(category: PartCategory) {
    // Shows the enum constant's name as written, not a string resource.
    Text(category.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}

/** Labels of the sheets' save buttons. */
object SaveBikeLabel {
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
}

object SavePartLabel {
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
}

@Composable
private fun BikeRow(bikes: List<Bike>, onAdd: () -> Unit, onEdit: (Bike) -> Unit) {
    Row(
        // The top inset keeps the chips below the shell's menu button, which lies over the top-left corner.
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(start = 16.dp, top = 56.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips follow the order of the observed bike list; only the default bike gets the star
        // icon.
        bikes.forEach { bike ->
            AssistChip(
                onClick = { onEdit(bike) },
                label = { Text(bike.name) },
                leadingIcon = if (bike.isDefault) {
                    { Icon(Icons.Default.Star, contentDescription = stringResource(R.string.bike_default)) }
                } else null
            )
        }
        // The add chip is always the last chip, after every bike.
        AssistChip(
            onClick = onAdd,
            label = { Text(stringResource(R.string.add_bike)) },
            leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) }
        )
    }
}

/** Part form: a new part when [editTarget] is empty, else that part. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PartSheet(
    scope: CoroutineScope,
    dao: MaintenancePartDao,
    bikes: List<Bike>,
    editTarget: MutableState<MaintenancePart?>,
    showSheet: MutableState<Boolean>,
) {
    val existing = editTarget.value
    // Keyed on existing, so opening the sheet on another part resets every field to that part's
    // values.
    val name = remember(existing) { mutableStateOf(existing?.name ?: "") }
    val type = remember(existing) { mutableStateOf(existing?.componentType ?: "TIRE") }
    // The lifespan shows as a whole number (2500.7 becomes "2500") while the used distance keeps
    // its decimal form (120.5 stays "120.5"); a new part starts with both empty.
    val lifespan = remember(existing) { mutableStateOf(existing?.lifespanKm?.toInt()?.toString() ?: "") }
    val used = remember(existing) { mutableStateOf(existing?.usedKm?.toString() ?: "") }
    val notes = remember(existing) { mutableStateOf(existing?.notes ?: "") }
    // A new part goes to the default bike unless another is picked.
    val bikeId = remember(existing) {
        // Picks the edited part's bike, else the default bike, else the first bike, and 0L when
        // there are no bikes. Example: bikes with ids 3 and 5, where 5 is the default, give 5 for
        // a new part.
        mutableStateOf(existing?.bikeId ?: (bikes.firstOrNull { it.isDefault } ?: bikes.firstOrNull())?.id ?: 0L)
    }
    // Not keyed on existing, so the type menu's open state survives a change of target.
    val expanded = remember { mutableStateOf(false) }
    // Dismissing clears both partSheet and editTarget, so the condition that opened the sheet
    // becomes false.
    ModalBottomSheet(
        onDismissRequest = { showSheet.value = false; editTarget.value = null },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(if (existing != null) R.string.edit_part else R.string.add_part),
                style = MaterialTheme.typography.titleLarge)
            // Only a new part offers the bike choice; an edited part keeps its bikeId.
            if (existing == null) {
                bikes.forEach { bike ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = bikeId.value == bike.id, onClick = { bikeId.value = bike.id })
                        Text(bike.name)
                    }
                }
            }
            OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.part_name)) })
            ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                // DropdownContent gets the type holder and the expanded flag, so the picked type
                // lands in the same holder that is passed to SheetSaveButton.
                DropdownContent(type, expanded)
            }
            OutlinedTextField(lifespan.value, { lifespan.value = it }, label = { Text(stringResource(R.string.part_limit)) })
            OutlinedTextField(used.value, { used.value = it }, label = { Text(stringResource(R.string.part_distance)) })
            OutlinedTextField(notes.value, { notes.value = it }, label = { Text(stringResource(R.string.part_notes)) })
            // Receives the field holders themselves plus showSheet and editTarget, and is invoked
            // directly with the current composer and a change mask of 0.
            SheetSaveButton(scope, lifespan, used, name, existing, dao, bikeId, type, notes, showSheet, editTarget)
                .invoke(currentComposer, 0)
        }
    }
}

/** Bike form: a new bike when [target] is empty, else that bike, which can also be deleted here. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BikeSheet(
    scope: CoroutineScope,
    dao: BikeDao,
    target: MutableState<Any?>,
    showSheet: MutableState<Boolean>,
    toDelete: MutableState<Bike?>,
) {
    val context = LocalContext.current
    // target holds either a Bike or null; anything else would make this cast throw.
    val existing = target.value as Bike?
    val name = remember(existing) { mutableStateOf(existing?.name ?: "") }
    val model = remember(existing) { mutableStateOf(existing?.model ?: "") }
    val type = remember(existing) { mutableStateOf(existing?.type ?: "") }
    // The form's date text is dd/MM/yyyy, the format the date dialog writes and the save parses.
    val date = remember(existing) {
        // An acquisitionDate of 0 means none is set and gives empty text; any other value is
        // formatted in the device's time zone and default locale.
        mutableStateOf(existing?.takeIf { it.acquisitionDate != 0L }
            ?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it.acquisitionDate)) } ?: "")
    }
    val notes = remember(existing) { mutableStateOf(existing?.notes ?: "") }
    // New bikes start as not default.
    val isDefault = remember(existing) { mutableStateOf(existing?.isDefault ?: false) }
    ModalBottomSheet(
        onDismissRequest = { showSheet.value = false; target.value = null },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(if (existing != null) R.string.edit_bike else R.string.add_bike),
                style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.bike_name)) })
            OutlinedTextField(model.value, { model.value = it }, label = { Text(stringResource(R.string.bike_model)) })
            OutlinedTextField(type.value, { type.value = it }, label = { Text(stringResource(R.string.bike_type)) })
            // SettingsClickAction's action 0 opens the date dialog on the form's date (today when
            // empty or unreadable); AcquisitionDateListener writes the picked date back.
            OutlinedButton(onClick = SettingsClickAction(0, date.erasedCast(), context)) {
                // Shows the picked date, or the acquisition date label while the text is blank.
                Text(date.value.ifBlank { stringResource(R.string.bike_acquisition_date) })
            }
            OutlinedTextField(notes.value, { notes.value = it }, label = { Text(stringResource(R.string.bike_notes)) })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isDefault.value, onCheckedChange = { isDefault.value = it })
                Text(stringResource(R.string.bike_default))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (existing != null) {
                    // Closes the sheet and clears its target before setting toDelete, so the host
                    // shows the bike's confirm dialog in place of the sheet.
                    TextButton(onClick = { showSheet.value = false; target.value = null; toDelete.value = existing }) {
                        Text(stringResource(R.string.delete))
                    }
                }
                // Shares its row with the delete button, which appears only for an existing bike.
                SheetSaveButton(scope, name, dao, existing, date, isDefault, model, type, notes, showSheet, target)
                    .invoke(currentComposer, 0)
            }
        }
    }
}

@Composable
private fun ConfirmDelete(titleRes: Int, name: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog holds no state of its own: it shows while the caller's target is non-null, cancel
    // and outside taps call onDismiss, and the delete button calls onConfirm only.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(titleRes)) },
        text = { Text(name) }
    )
}
