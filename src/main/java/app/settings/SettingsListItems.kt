/*
 * Builds the fixed pieces of a settings screen as composable lambda values, so each can be passed
 * wherever a LazyItemScope item body or a RowScope button body is expected. The list pieces come
 * in three kinds: Spacer gaps of fixed height, bold titleMedium headings whose text comes from a
 * string resource, and HorizontalDividers tinted with the theme's surfaceVariant color. Headings
 * and dividers read MaterialTheme while composing, so they follow whatever theme is in effect
 * around the list. The RowScope labels are button contents, and their receiver type keeps them
 * from being used as list items.
 */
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
internal val TopGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

/**
 * Text comes from route_missing_title through stringResource, so it is looked up again on each
 * composition and follows the current configuration.
 */
internal val RoutingHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.route_missing_title), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Only the color is set, so thickness and padding stay at the HorizontalDivider defaults.
 */
internal val RoutingDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Sections are separated by 24.dp gaps; only TopGap and ItemWithHint use 16.dp.
 */
internal val LanguageGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Same 24.dp height as LanguageGap, but a separate value, so changing one height leaves the other
 * unchanged.
 */
internal val PermissionsGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Text comes from section_permissions, in the same heading style as the other headings.
 */
internal val PermissionsHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.section_permissions), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/** Label of a text button */
internal val LocationPermissionLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.permission_location))
}

/**
 * The same surfaceVariant divider as every other Divider value in this file.
 */
internal val PermissionsDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * A plain 24.dp Spacer with no content of its own.
 */
internal val NavigationGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Text comes from section_navigation.
 */
internal val NavigationHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.section_navigation), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Divider tinted from the active color scheme.
 */
internal val NavigationDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * A 24.dp gap.
 */
internal val UnitsGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Text comes from distance_units_button but is drawn as a bold heading, not as button content.
 */
internal val UnitsHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.distance_units_button), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Divider tinted from the active color scheme.
 */
internal val UnitsDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * A 24.dp gap; OrientationHeading is defined at the end of the file.
 */
internal val OrientationGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Divider tinted from the active color scheme.
 */
internal val OrientationDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * A 24.dp gap.
 */
internal val ThemeGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/** Label of a text button */
internal val AboutLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.section_about))
}

/**
 * Text comes from section_offline.
 */
internal val OfflineMapsHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.section_offline), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Divider tinted from the active color scheme.
 */
internal val OfflineMapsDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Renders only a 24.dp Spacer and nothing else.
 */
internal val ItemWithLink: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Renders only a surfaceVariant divider.
 */
internal val ItemWithImage: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * Heading from relink_title; DataHeading below uses relink_dismiss in the same heading
 * style.
 */
internal val MapHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.relink_title), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Renders only a divider, the same as ItemWithImage.
 */
internal val ItemWithDetail: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/**
 * A 24.dp gap.
 */
internal val DataGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/** Content of a button: icon followed by its label */
internal val RoutingKeyLinkLabel: @Composable RowScope.() -> Unit = {
    Icon(IconSet.buttonIcon(), contentDescription = null, modifier = Modifier.padding(end = 8.dp))

    Text(stringResource(R.string.map_view_link))
}

/**
 * Uses the smaller 16.dp gap, the same as TopGap.
 */
internal val ItemWithHint: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
}

/**
 * Renders only a 24.dp Spacer; no button is drawn here.
 */
internal val ItemWithFooterButton: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Text comes from relink_dismiss.
 */
internal val DataHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.relink_dismiss), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/**
 * Divider tinted from the active color scheme.
 */
internal val DataDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

/** Items shown in the lazy list */
internal val TextSizeGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Uses the same bold titleMedium heading style as the other settings sections. TextSizeGap gives
 * the usual 24.dp gap.
 */
internal val OrientationHeading: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.route_layout_preview), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}
