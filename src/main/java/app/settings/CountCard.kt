/*
 * Renders a full-width rounded card in the theme's error-container colors, with a warning icon
 * followed by the count text. The card holds no state and only reflects the count it is given.
 * maintenanceListContent adds it to the list only when the count is above zero.
 */
package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltetor.app.R

/** Card with an icon and the formatted [count] text. */
@Composable
internal fun CountCard(count: Int) {
    // The 8dp vertical padding is outside the card and separates it from neighbouring list items.
    // The errorContainer background pairs with the onErrorContainer tint used by the icon and text
    // below.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative,
            // so the text alone carries the meaning.
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = MaterialTheme.colorScheme.onErrorContainer
            )
            // The count is passed as the format argument of R.string.count, so a count of 3 fills
            // the resource's placeholder with 3.
            Text(
                text = stringResource(R.string.count, count),
                color = MaterialTheme.colorScheme.onErrorContainer,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
