package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.data.MaintenancePart
import app.data.UnitSystem

/**
 * Wear card for a single maintenance entry.
 *
 * @param part the entry to render.
 * @param unit state holding the unit setting the card shows distances in.
 * @param editTarget receives [part] when the edit action is triggered.
 * @param deleteTarget receives [part] when the delete action is triggered.
 */
@Composable
internal fun ListItemContent(
    part: MaintenancePart,
    unit: MutableState<UnitSystem>,
    editTarget: MutableState<MaintenancePart?>,
    deleteTarget: MutableState<MaintenancePart?>,
) {
    // Reading unit.value here makes this item recompose when the unit changes.
    val currentUnit = unit.value
    // These are keyed on part only, so passing a different target state object would keep the
    // earlier action.
    val onEdit = remember(part) { SetStateAction(part, editTarget) }
    val onDelete = remember(part) { SetStateAction(part, deleteTarget) }
    PartWearCard(part, currentUnit, onEdit, onDelete)
}
