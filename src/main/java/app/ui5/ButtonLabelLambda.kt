/*
 * Row-scope composable body that emits one column layout node, centered on both axes, holding the
 * given content and a Text label below it. It opens its groups, then creates or reuses the layout
 * node. Next it sets the measure policy, composition locals and key hash, and materializes an
 * empty Modifier. Only then does it emit the children. It closes the node and the groups in
 * reverse order of opening.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp

class ButtonLabelLambda(
    val content: ComposableLambda,
    val text: String,
    val size: Float
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer reports skipping, the output
        // from the previous composition is kept and nothing inside is re-run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column centered on both axes holding the content and the label below it
            val horizontalAlignment = Alignment.CenterHorizontally
            val verticalArrangement = Arrangement.Center
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(Modifier)
            composer.startReusableNode()
            // On first composition (inserting) a new node is built from ComposeUiNode.Constructor.
            // On recomposition the node already in the slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The remembered slot holds the last applied key hash, so the node is updated only on
            // insert or when the hash differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            content.invoke(composer, 0)
            // The label's font size scales with size, for example size 2f gives 18.sp.
            Text(text, null, 0L, (9 * size).sp, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122870)

            // The end calls must mirror the start calls above one for one. An unbalanced group or
            // node would break the composer's slot structure.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
