package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltetor.app.R
import icons.IconSet

/** Items shown in the lazy list */
internal val ItemWithTrailingGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

/**
 * All section headings here use bold titleMedium; keep them matching when one is restyled.
 */
internal val ItemWithSubtitle: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.route_missing_title), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Every divider item uses surfaceVariant so the separators stay faint against the surface.
 */
internal val ItemWithDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Sections are separated by 24.dp gaps; only ItemWithTrailingGap and ItemWithHint use 16.dp.
 */
internal val ItemWithSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Renders only a 24.dp spacer; nothing here draws an icon.
 */
internal val ItemWithIcon: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

internal val ItemWithLabel: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.section_permissions), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/** Label of a text button */
internal val ItemWithCaption: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.permission_location))
}

/**
 * Renders only a divider; nothing here draws a badge.
 */
internal val ItemWithBadge: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Renders only a 24.dp spacer, not a header.
 */
internal val ItemWithHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Renders a section heading, not a footer.
 */
internal val ItemWithFooter: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.section_navigation), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

internal val ItemWithChip: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Renders only a 24.dp spacer.
 */
internal val ItemWithAvatar: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

internal val ItemWithRating: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.distance_units_button), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

internal val ItemWithProgress: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Renders only a 24.dp spacer; nothing here draws a switch.
 */
internal val ItemWithSwitch: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Renders only a divider; nothing here draws a checkbox.
 */
internal val ItemWithCheckbox: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

internal val ItemWithRadio: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/** Label of a text button */
internal val ItemWithSlider: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.section_about))
}

internal val ItemWithTag: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.section_offline), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

internal val ItemWithMenu: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

internal val ItemWithLink: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

internal val ItemWithImage: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Heading from relink_title; ItemWithCardButton below uses relink_dismiss in the same heading
 * style.
 */
internal val ItemWithNote: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.relink_title), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

internal val ItemWithDetail: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

internal val ItemWithAction: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/** Content of a button: icon followed by its label */
internal val ItemWithSummary: @Composable RowScope.() -> Unit = {
    Icon(IconSet.buttonIcon(), contentDescription = null, modifier = Modifier.padding(end = 8.dp))

    Text(stringResource(R.string.map_view_link))
}

/**
 * Uses the smaller 16.dp gap, the same as ItemWithTrailingGap.
 */
internal val ItemWithHint: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

internal val ItemWithFooterButton: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Renders heading text only; there is no click handling, so it does not act as a button.
 */
internal val ItemWithCardButton: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.relink_dismiss), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Renders only a divider; nothing here draws a dialog or a button.
 */
internal val ItemWithDialogButton: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}
