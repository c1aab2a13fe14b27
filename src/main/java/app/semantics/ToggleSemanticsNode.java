package app.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics node whose checked state comes from the field, and whose properties are written by the
 * onChange callback.
 */
public final class ToggleSemanticsNode extends Modifier.Node implements SemanticsModifierNode {
    public Function1 onChange;
    public boolean checked;

    @Override
    public boolean getShouldClearDescendantSemantics() { return false; }

    @Override
    public boolean getShouldMergeDescendantSemantics() { return checked; }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        // onChange must be assigned before semantics are applied, or this call throws
        // NullPointerException.
        onChange.invoke(receiver);
    }
}
