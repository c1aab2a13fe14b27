/*
 * Holds a name, a merge function and an accessibility flag, and builds from them one cached
 * SemanticsPropertyKey. write uses that key to set a value on a semantics receiver.
 */
package app.semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 merger;
    public boolean importantForAccessibility;

    public AccessibilityKey(String name, Function2 merger) {
        this.name = name;
        this.merger = merger;
    }

    public void write(SemanticsPropertyReceiver receiver, Object value) {
        receiver.set(key(), value);
    }

    private SemanticsPropertyKey<Object> key;

    /** The compose-ui key this one stands for, made once (a receiver tells keys apart by identity). */
    public SemanticsPropertyKey<Object> key() {
        if (key == null) key = new SemanticsPropertyKey<Object>(name, importantForAccessibility, merger);
        return key;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }

    /**
     * Uses KeyMergers.defaultMerger, and the flag keeps its default of false.
     */
    public AccessibilityKey(String name) {
        this(name, KeyMergers.defaultMerger);
    }

    /**
     * The flag is assigned after the two-argument constructor runs. key() reads it only when the
     * key is first built, so changing the public field after key() has been called does not change
     * the cached key.
     */
    public AccessibilityKey(String name, boolean importantForAccessibility, Function2 merger) {
        this(name, merger);
        this.importantForAccessibility = importantForAccessibility;
    }
}
