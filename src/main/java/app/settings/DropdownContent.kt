package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/**
 * Read-only field showing the label of the selected component type, with a
 * menu listing every entry of [componentTypes].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.DropdownContent(
    selectedType: MutableState<String>,
    expanded: MutableState<Boolean>,
) {
    // If keys repeat, the first match wins. No match yields null.
    val selected = componentTypes.firstOrNull { it.first == selectedType.value }
    // Falls back to a fixed label when no component type matches the selection.
    val label = stringResource(selected?.second ?: R.string.type_not_selected)
    // onValueChange ignores input, so the value changes only through menu selections. menuAnchor
    // positions the menu against this field.
    TextField(
        value = label,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = { Text(text = stringResource(R.string.maintenance_type)) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
    )
    val isExpanded = expanded.value
    // This is remembered without keys, so it keeps the expanded state object from the first
    // composition.
    val onDismiss = remember { { expanded.value = false } }
    ExposedDropdownMenu(expanded = isExpanded, onDismissRequest = onDismiss) {
        DropdownItems(selectedType, expanded)
    }
}

/** One menu item per component type; choosing one selects it and closes the menu. */
@Composable
private fun DropdownItems(
    selectedType: MutableState<String>,
    expanded: MutableState<Boolean>,
) {
    for ((key, labelRes) in componentTypes) {
        // This is keyed on key only, so a new selectedType or expanded state object keeps the
        // earlier lambda.
        val onClick = remember(key) {
            {
                selectedType.value = key
                expanded.value = false
            }
        }
        DropdownMenuItem(
            text = { LabelContent(labelRes) },
            onClick = onClick
        )
    }
}
