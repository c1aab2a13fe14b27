package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

/**
 * LazySaveableStateHolder is private to its file in foundation (package-private class on the JVM):
 * app/ui3/AppScreens.kt's copy of LazySaveableStateHolderProvider reaches its constructor and
 * wrappedHolder from this class in the same package.
 */
public final class StatusLazySaveableAccess {
    private StatusLazySaveableAccess() {}

    /** LazySaveableStateHolder(parentRegistry, restoredValues). */
    public static Object create(SaveableStateRegistry parentRegistry, Map<String, ? extends List<?>> restored) {
        return new LazySaveableStateHolder(parentRegistry, restored);
    }

    /** holder.wrappedHolder = wrapped. */
    public static void setWrappedHolder(Object holder, SaveableStateHolder wrapped) {
        ((LazySaveableStateHolder) holder).setWrappedHolder(wrapped);
    }
}
