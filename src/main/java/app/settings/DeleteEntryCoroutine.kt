package app.settings

import androidx.compose.runtime.MutableState
import app.data.MaintenancePart
import app.data.MaintenancePartDao

/** Deletes the entry with [id], then clears [pendingDelete]. */
internal suspend fun deleteEntry(
    dao: MaintenancePartDao,
    id: Long,
    pendingDelete: MutableState<MaintenancePart?>,
) {
    dao.deleteById(id)
    // This is cleared only after deleteById returns, so a thrown exception leaves the entry
    // pending.
    pendingDelete.value = null
}
