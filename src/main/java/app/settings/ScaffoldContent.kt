/*
 * Shows the maintenance screen body as a LazyColumn that fills the available space.
 * maintenanceListContent builds its items, and every argument is passed through unchanged.
 */
package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.MaintenancePart
import app.data.PartCategory
import app.data.UnitSystem

/** Scaffold body: the maintenance list inside the scaffold's [padding]. */
@Composable
internal fun ScaffoldContent(
    padding: PaddingValues,
    count: Int,
    groups: Map<*, Pair<PartCategory, List<MaintenancePart>>>,
    parts: MutableState<List<MaintenancePart>>,
    unit: MutableState<UnitSystem>,
    editTarget: MutableState<MaintenancePart?>,
    deleteTarget: MutableState<MaintenancePart?>,
) {
    // The scaffold padding is applied first so content clears the bars, then the 16dp margin is
    // added inside it.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        maintenanceListContent(count, groups, parts, unit, editTarget, deleteTarget)
    }
}
