/*
 * Lists maintenance parts grouped under their bikes as wear cards, and lets the user add, edit or
 * delete parts through dialogs. Parts and bikes come from DAO flows collected as Compose state, so
 * each insert, update or delete launched here flows back into the list without a manual refresh.
 * Three state holders drive the dialogs: showForm or a non-null editingPart opens the form, and a
 * non-null deletingPart opens the confirmation. PartWearCard turns a part's used and limit
 * distances into a percentage, a bar color and unit-converted text.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltetor.app.R
import com.zaltetor.app.data.AppDatabase
import app.data.MaintenancePart
import app.data.UnitSystem
import kotlinx.coroutines.launch

/**
 * Maps each stored componentType key to its label resource. The form's dropdown writes the key,
 * and the button shows the matching label, falling back to the "other" label for an unknown key.
 */
internal val componentTypes = listOf(
    "TIRE"        to R.string.component_tire,
    "CHAIN"       to R.string.component_chain,
    "BRAKE_PAD"   to R.string.component_brake_pad,
    "SERVICE"     to R.string.component_service,
    "OTHER"       to R.string.component_other,
)

/**
 * The optional modifier is applied only to the Scaffold.
 */
@Composable
fun MaintenanceScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The database and DAOs are remembered, so they are looked up once rather than on every
    // recomposition.
    val db = remember { AppDatabase.getInstance(context) }
    val partDao = remember { db.maintenancePartDao() }
    val bikeDao = remember { db.bikeDao() }
    val coroutineScope = rememberCoroutineScope()

    // Both lists start empty until the flows emit, so the empty-state text can appear before the
    // first data arrives.
    val parts by partDao.observeAll().collectAsState(initial = emptyList())
    val bikes by bikeDao.observeBikes().collectAsState(initial = emptyList())
    // Stored unit system; falls back to metric when the saved ordinal is out of range
    val unit by remember {
        // The preference is read once when the screen first composes; a value saved later is
        // picked up only when this composable is recreated.
        val ordinal = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE)
            .getInt("unit_system", 0)
        mutableStateOf(if (ordinal in UnitSystem.entries.indices) UnitSystem.entries[ordinal] else UnitSystem.METRIC)
    }

    // Parts that have reached at least 80% of their limit
    val worn = remember(parts) { parts.count { it.lifespanKm > 0 && it.usedKm >= it.lifespanKm * 0.8f } }
    var showForm by remember { mutableStateOf(false) }
    var editingPart by remember { mutableStateOf<MaintenancePart?>(null) }
    var deletingPart by remember { mutableStateOf<MaintenancePart?>(null) }

    // Keyed by bike id, in the order of the bikes list; each value pairs a bike with its parts.
    // Parts whose bikeId matches no listed bike appear under no heading, yet they still count
    // toward worn and the empty check.
    val partsByBike = remember(parts, bikes) {
        bikes.associateBy({ it.id }, { bike -> bike to parts.filter { it.bikeId == bike.id } })
    }

    // Delete confirmation
    if (deletingPart != null) {
        // Shown whenever deletingPart is set; dismissing or cancelling clears it without deleting
        // anything.
        AlertDialog(
            onDismissRequest = { deletingPart = null },
            confirmButton = {
                TextButton(onClick = {
                    val part = deletingPart
                    if (part != null) {
                        // part is captured before deletingPart is cleared, so the launched delete
                        // still has the id after the dialog state resets.
                        coroutineScope.launch { partDao.deleteById(part.id) }
                    }
                    deletingPart = null
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { deletingPart = null }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(stringResource(R.string.delete_part)) },
            text = { Text(deletingPart?.name ?: "") }
        )
    }

    // Add / Edit form
    if (showForm || editingPart != null) {
        // existing is null when adding. The fields below are remembered when the form first enters
        // composition and start from the part being edited at that moment.
        val existing = editingPart
        // Defaults to the first bike, or 0 when there are none; a bikeId of 0 makes Save do
        // nothing.
        var bikeId by remember { mutableStateOf(existing?.bikeId ?: bikes.firstOrNull()?.id ?: 0L) }
        var name by remember { mutableStateOf(existing?.name ?: "") }
        var type by remember { mutableStateOf(existing?.componentType ?: "TIRE") }
        // Prefilled distances are truncated to whole numbers. For example, 1234.7 shows as "1234",
        // and that value is saved unless the field is changed.
        var limit by remember { mutableStateOf(if (existing != null) existing.lifespanKm.toInt().toString() else "") }
        var distance by remember { mutableStateOf(if (existing != null) existing.usedKm.toInt().toString() else "") }
        var notes by remember { mutableStateOf(existing?.notes ?: "") }
        var typeExpanded by remember { mutableStateOf(false) }

        AlertDialog(
            onDismissRequest = {
                showForm = false
                editingPart = null
            },
            confirmButton = {
                TextButton(onClick = {
                    val limitKm = limit.toFloatOrNull()
                    val distanceKm = distance.toFloatOrNull()
                    if (bikeId == 0L || name.isBlank() || distanceKm == null || limitKm == null) {
                        // Invalid input leaves the dialog open with no message: no bike chosen, a
                        // blank name, or a limit or distance that doesn't parse as a number, such
                        // as "12km".
                        return@TextButton
                    }
                    coroutineScope.launch {
                        // When editing, the existing id is reused so the update targets that row;
                        // a new part carries id 0 and is inserted.
                        val part = (
                            MaintenancePart(
                                id = existing?.id ?: 0L,
                                bikeId = bikeId,
                                name = name.trim(),
                                componentType = type,
                                usedKm = distanceKm,
                                lifespanKm = limitKm,
                                installDate = existing?.installDate ?: System.currentTimeMillis(),
                                notes = notes.ifBlank { "" }
                            )
                        )
                        // Runs in the screen's coroutine scope; the dialog closes right away
                        // without waiting for the write.
                        if (existing != null) partDao.update(part) else partDao.insert(part)
                    }
                    showForm = false
                    editingPart = null
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showForm = false
                    editingPart = null
                }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(stringResource(if (existing != null) R.string.edit_part else R.string.add_part)) },
            text = {
                Column {
                    // The bike can be picked only when adding; an edited part keeps its bikeId.
                    if (existing == null) {
                        bikes.forEach { bike ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                RadioButton(selected = bikeId == bike.id, onClick = { bikeId = bike.id })
                                Text(bike.name)
                            }
                        }
                    }
                    OutlinedTextField(
                        value = name,
                        onValueChange = { name = it },
                        label = { Text(stringResource(R.string.part_name)) }
                    )
                    // The Box anchors the dropdown menu to the button that opens it.
                    Box {
                        OutlinedButton(onClick = { typeExpanded = true }) {
                            Text(stringResource(componentTypes.firstOrNull { it.first == type }?.second ?: R.string.component_other))
                        }
                        DropdownMenu(expanded = typeExpanded, onDismissRequest = { typeExpanded = false }) {
                            componentTypes.forEach { (key, labelRes) ->
                                DropdownMenuItem(
                                    text = { Text(stringResource(labelRes)) },
                                    onClick = {
                                        type = key
                                        typeExpanded = false
                                    }
                                )
                            }
                        }
                    }
                    // The limit and distance fields accept any text; they are parsed only when
                    // Save is pressed.
                    OutlinedTextField(
                        value = limit,
                        onValueChange = { limit = it },
                        label = { Text(stringResource(R.string.part_limit)) }
                    )
                    OutlinedTextField(
                        value = distance,
                        onValueChange = { distance = it },
                        label = { Text(stringResource(R.string.part_distance)) }
                    )
                    OutlinedTextField(
                        value = notes,
                        onValueChange = { notes = it },
                        label = { Text(stringResource(R.string.part_notes)) }
                    )
                }
            }
        )
    }

    // The add button sets only showForm, so editingPart stays null and the form opens empty.
    Scaffold(
        modifier = modifier,
        floatingActionButton = {
            FloatingActionButton(onClick = { showForm = true }) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // The banner appears once any part reaches the threshold. For example, used 800
            // against a lifespan of 1000 counts as one part due.
            if (worn > 0) {
                item {
                    Text(
                        stringResource(R.string.parts_due, worn),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
            // Tests all parts, not the grouped ones, so bike headings are still listed below this
            // text.
            if (parts.isEmpty()) {
                item { Text(stringResource(R.string.no_parts)) }
            }
            // Each bike gets a heading even when it has no parts.
            partsByBike.values.forEach { (bike, bikeParts) ->
                item { Text(bike.name, style = MaterialTheme.typography.titleMedium) }
                items(bikeParts) { part ->
                    PartWearCard(
                        part = part,
                        unit = unit,
                        onEdit = { editingPart = part },
                        onDelete = { deletingPart = part }
                    )
                }
            }
        }
    }
}

/**
 * Card for one part. Tapping the card calls onEdit, and its delete button calls onDelete.
 */
@Composable
internal fun PartWearCard(
    part: MaintenancePart,
    unit: UnitSystem,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // A limit of zero or less gives 0 instead of dividing by zero. Otherwise the ratio is clamped
    // to 0..1, so used 1200 of 1000 shows as full.
    val wearPct = if (part.lifespanKm <= 0) 0f
        else (part.usedKm / part.lifespanKm).toFloat().coerceIn(0f, 1f)
    // Checked from the highest threshold down, so the color changes at 60%, 80% and 90%; for
    // example, 0.95 takes the first branch.
    val wearColor = when {
        wearPct >= 0.9f -> Color(0xFFE53935)
        wearPct >= 0.8f -> Color(0xFFFB8C00)
        wearPct >= 0.6f -> Color(0xFFFDD835)
        else            -> Color(0xFF43A047)
    }
    // toInt truncates, so a wearPct of 0.899 shows as 89.
    val pct = (100 * wearPct).toInt().coerceIn(0, 100)

    // Stored values are kilometres; imperial display multiplies by the km-to-mile factor, so 900
    // km shows as 559 mi.
    val factor = if (unit == UnitSystem.IMPERIAL) 0.621371f else 1f
    val suffix = if (unit == UnitSystem.IMPERIAL) "mi" else "km"
    // %.0f rounds to a whole number and formats with the default locale.
    val wornStr = "%.0f".format(part.usedKm * factor)
    val limitStr = "%.0f".format(part.lifespanKm * factor)

    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onEdit() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the name fill the remaining width, which pushes the delete
                // button to the end of the row.
                Text(part.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                TextButton(onClick = onDelete) { Text(stringResource(R.string.delete)) }
            }
            Text(
                stringResource(R.string.maintenance_condition),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // Uses the clamped wearPct, so the bar never goes past full.
            LinearProgressIndicator(
                progress = wearPct,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = wearColor
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // For example, used 900 with a limit of 1000 in metric shows "90% • 900 / 1000
                // km".
                Text("$pct% • ${wornStr} / ${limitStr} $suffix",
                    style = MaterialTheme.typography.labelLarge)
                Spacer(modifier = Modifier.width(8.dp))
                // Shows the raw componentType key, not the localized label from componentTypes.
                Text("${part.componentType}", style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
