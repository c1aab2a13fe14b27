package app.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics node whose properties are written by the properties callback; mergeDescendants says
 * whether it merges its descendants' semantics.
 */
public final class SemanticsPropertiesNode extends Modifier.Node implements SemanticsModifierNode {
    public Function1 properties;
    public boolean mergeDescendants;

    @Override
    public boolean getShouldClearDescendantSemantics() { return false; }

    @Override
    public boolean getShouldMergeDescendantSemantics() { return mergeDescendants; }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        // properties must be assigned before semantics are applied, or this call throws
        // NullPointerException.
        properties.invoke(receiver);
    }
}
