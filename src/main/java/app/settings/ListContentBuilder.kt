package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.MaintenancePart
import app.data.PartCategory
import app.data.UnitSystem
import com.zaltetor.app.R

/**
 * Items of the maintenance list: header items, a count card when [count]
 * is positive, an empty-state item when [parts] is empty, and for each
 * non-empty group a header followed by its wear cards.
 *
 * @param count value shown in the count card.
 * @param groups entries grouped under their category; empty groups are skipped.
 * @param parts state holding all entries.
 * @param unit state holding the unit setting passed to each card.
 * @param editTarget receives an entry when its edit action is triggered.
 * @param deleteTarget receives an entry when its delete action is triggered.
 */
internal fun LazyListScope.maintenanceListContent(
    count: Int,
    groups: Map<*, Pair<PartCategory, List<MaintenancePart>>>,
    parts: MutableState<List<MaintenancePart>>,
    unit: MutableState<UnitSystem>,
    editTarget: MutableState<MaintenancePart?>,
    deleteTarget: MutableState<MaintenancePart?>,
) {
    item {
        Text(
            text = stringResource(R.string.maintenance_title),
            style = MaterialTheme.typography.headlineSmall
        )
    }
    item {
        Text(
            text = stringResource(R.string.maintenance_description),
            style = MaterialTheme.typography.bodyMedium
        )
    }
    item { Spacer(modifier = Modifier.height(16.dp)) }
    // A zero or negative count shows no card.
    if (count > 0) {
        item { CountCard(count) }
    }
    // This checks the full list, not the groups. If parts is non-empty but every group is empty,
    // neither this text nor any card appears.
    if (parts.value.isEmpty()) {
        item { Text(text = stringResource(R.string.maintenance_empty)) }
    }
    // Groups appear in the map's iteration order, and the map keys themselves are ignored.
    for ((_, group) in groups) {
        val category = group.first
        val entries = group.second
        if (entries.isNotEmpty()) {
            item { PartCategoryHeader(category) }
            // Items are keyed by id, so ids must be unique across all groups. A repeated key makes
            // the lazy list throw.
            items(entries, key = { it.id }) { part ->
                ListItemContent(part, unit, editTarget, deleteTarget)
            }
        }
    }
    item { Spacer(modifier = Modifier.height(16.dp)) }
}
