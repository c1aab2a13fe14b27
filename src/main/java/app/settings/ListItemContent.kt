package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.data.Bike
import app.data.MaintenancePart

/**
 * Wear card for a single maintenance entry.
 *
 * @param part the entry to render.
 * @param bike state holding the bike passed to the card.
 * @param editTarget receives [part] when the edit action is triggered.
 * @param deleteTarget receives [part] when the delete action is triggered.
 */
@Composable
internal fun ListItemContent(
    part: MaintenancePart,
    bike: MutableState<Bike?>,
    editTarget: MutableState<MaintenancePart?>,
    deleteTarget: MutableState<MaintenancePart?>,
) {
    // Reading bike.value here makes this item recompose when the bike changes.
    val currentBike = bike.value
    // These are keyed on part only, so passing a different target state object would keep the
    // earlier action.
    val onEdit = remember(part) { SetStateAction(part, editTarget) }
    val onDelete = remember(part) { SetStateAction(part, deleteTarget) }
    PartWearCard(part, currentBike, onEdit, onDelete)
}
