package app.semantics;

import app.ui2.ModifierNode;
import n0.RideWidgets;

/**
 * Node that adds no semantics properties. It is never hidden and never checked.
 */
public final class EmptySemanticsNode extends ModifierNode implements RideWidgets {
    @Override
    public boolean isHidden() { return false; }

    @Override
    public boolean isChecked() { return false; }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {}
}
