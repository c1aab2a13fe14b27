/*
 * Static semantics helpers. appendSemantics chains an AppendedSemanticsElement, built from the
 * merge flag and the properties function, after the given modifier's existing elements.
 */
package app.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static Modifier appendSemantics(Modifier m, boolean merge, Function1 properties) {
        return m.then(new AppendedSemanticsElement(merge, properties));
    }
}
