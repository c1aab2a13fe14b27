package app.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import app.ui2.ModifierElement;
import X1.OneArgFunction;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsUtils {
    /**
     * Atomic, so increments from several threads are never lost or counted twice.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Wraps the properties block in an AppendedSemanticsElement and chains it onto m. The merge
     * flag is passed through unchanged.
     */
    public static ModifierElement appendSemantics(ModifierElement m, boolean merge, OneArgFunction properties) {
        return m.i(new AppendedSemanticsElement(properties, merge));
    }
}
