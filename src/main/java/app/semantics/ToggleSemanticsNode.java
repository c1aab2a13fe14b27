package app.semantics;

import app.ui2.ModifierNode;
import X1.OneArgFunction;
import n0.RideWidgets;

/**
 * Semantics node whose checked state comes from the field, and whose properties are written by the
 * onChange callback.
 */
public final class ToggleSemanticsNode extends ModifierNode implements RideWidgets {
    public OneArgFunction onChange;
    public boolean checked;

    @Override
    public boolean isHidden() { return false; }

    @Override
    public boolean isChecked() { return checked; }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        // onChange must be assigned before semantics are applied, or this call throws
        // NullPointerException.
        onChange.invoke(receiver);
    }
}
