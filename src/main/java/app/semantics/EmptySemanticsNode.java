package app.semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Node that adds no semantics properties. It neither clears nor merges its descendants' semantics.
 */
public final class EmptySemanticsNode extends Modifier.Node implements SemanticsModifierNode {
    @Override
    public boolean getShouldClearDescendantSemantics() { return false; }

    @Override
    public boolean getShouldMergeDescendantSemantics() { return false; }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {}
}
