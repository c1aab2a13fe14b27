/*
 * Column-scope content for a ride card: a padded row holding a text column and one or two icon
 * buttons. It builds two nested layout nodes with the same steps: open groups, create or reuse the
 * node, set its policy, locals and key hash, then materialize the modifier. factory and the three
 * setter values are read once and shared by both nodes. The column closes before the buttons are
 * emitted, so the buttons become siblings of the column inside the row. The row closes last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui5

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.Measurement
import app.data.link
import app.ui.ClickActionLambda
import com.zaltetor.app.R

class CardContentLambda(
    val ride: Measurement,
    val onClick: () -> Unit,
    val title: String,
    val distanceKm: Float,
    val avgSpeed: Float,
    val maxSpeed: Float,
    val durationMinutes: Long,
    val context: Context
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // If the changed flags match this pattern and the composer allows skipping, the previous
        // output is kept.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row: text column on the left, action buttons on the right
            val dynamicMod = Modifier.padding(16.dp)
            val verticalAlignment = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            // Children are packed from the start and centered vertically within the row's 16.dp
            // padding.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val rowMaterialized = modifierMaterializerOf(dynamicMod)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is reapplied only when inserting or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            rowMaterialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Column taking the remaining width of the row
            val columnMod = with(RowScopeInstance) { Modifier.weight(1f) }
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            // weight is defined only in RowScope, so RowScopeInstance supplies it. A weight of 1f
            // lets the column take the width left over after the unweighted buttons are measured.
            val columnMaterialized = modifierMaterializerOf(columnMod)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The column node reuses the setters read for the row.
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            columnMaterialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Two decimals in the default locale. For example, 3.5f gives "3.50".
            val distanceText = String.format("%.2f", distanceKm)
            // A title X with a distance of 3.5f yields "X — 3.50 km".
            val titleText = "$title \u2014 $distanceText km"
            val titleStyle = composer.consume(LocalTypography).titleSmall
            // Shown in the theme's onSurface color with the titleSmall style.
            Text(titleText, null, composer.consume(LocalColorScheme).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
            Spacer(Modifier.height(4.dp), composer, 0)
            // The resource is formatted with the average speed, the top speed and the minutes, in
            // that order.
            val detailText = stringResource(R.string.ride_summary_detail, arrayOf<Any>(avgSpeed, maxSpeed, durationMinutes), composer)
            val detailStyle = composer.consume(LocalTypography).bodySmall
            // Secondary line in onSurfaceVariant with the bodySmall style.
            Text(detailText, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 65530)

            // These calls close the column's inner group, its node and its two outer groups, in
            // that order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Link button only when the item has a non-blank link
            composer.startReplaceableGroup(-619617304)
            val link = ride.link
            // A null, empty or whitespace-only link shows no button.
            if (link != null && !link.isBlank()) {
                // The click handler is a ClickActionLambda built from the ride and the context.
                IconButton(ClickActionLambda(ride, 13, context), null, true, null, null, CardContentSingletons.linkButtonContent, composer, 196608)
            }
            composer.endReplaceableGroup()
            // The action button is shown in every case and runs onClick.
            IconButton(onClick, null, true, null, null, CardContentSingletons.actionButtonContent, composer, 196608)

            // These calls close the row's groups and node, mirroring the opening sequence.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
