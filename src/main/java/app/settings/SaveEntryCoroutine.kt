package app.settings

import androidx.compose.runtime.MutableState
import app.data.MaintenancePart
import app.data.MaintenancePartDao

/**
 * Builds an entry from the dialog fields and updates [editing] when it is
 * set, otherwise inserts a new entry; then closes the dialog and clears
 * [editTarget].
 */
internal suspend fun saveEntry(
    editing: MaintenancePart?,
    lifespanKm: Int,
    usedKm: Float,
    dao: MaintenancePartDao,
    bikeId: MutableState<Long>,
    name: MutableState<String>,
    type: MutableState<String>,
    notes: MutableState<String>,
    showDialog: MutableState<Boolean>,
    editTarget: MutableState<MaintenancePart?>,
) {
    // Name and notes are trimmed, but type is stored as is. lifespanKm is widened to Float, for
    // example 5000 becomes 5000.0.
    val part = MaintenancePart(
        id = editing?.id ?: 0L,
        bikeId = bikeId.value,
        name = name.value.trim(),
        componentType = type.value,
        lifespanKm = lifespanKm.toFloat(),
        usedKm = usedKm,
        installDate = editing?.installDate ?: System.currentTimeMillis(),
        notes = notes.value.trim()
    )
    if (editing != null) {
        dao.update(part)
    } else {
        dao.insert(part)
    }
    // The dialog closes only after the write returns, so a thrown exception leaves it open.
    showDialog.value = false
    editTarget.value = null
}
