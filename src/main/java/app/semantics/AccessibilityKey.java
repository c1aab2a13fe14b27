package app.semantics;

import X1.BiContent;

/**
 * Names one semantics property. merger decides how two values for this key are combined.
 */
public final class AccessibilityKey {
    public final String name;
    public final BiContent merger;
    /**
     * Stays false unless the three-argument constructor sets it.
     */
    public boolean mergeable;

    public AccessibilityKey(String name, BiContent merger) {
        this.name = name;
        this.merger = merger;
    }

    public void write(SemanticsReceiver receiver, Object value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }

    /**
     * Uses the shared default merger from KeyMergers.
     */
    public AccessibilityKey(String name) {
        this(name, KeyMergers.defaultMerger);
    }

    public AccessibilityKey(String name, boolean mergeable, BiContent merger) {
        this(name, merger);
        this.mergeable = mergeable;
    }
}
