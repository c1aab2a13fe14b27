package androidx.compose.foundation.lazy.layout;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * LazySaveableStateHolder is private to its file in foundation (package-private class on the JVM,
 * its key set a private field): ComposeCallbackLambda (its DisposableEffect) reaches the keys of
 * items composed before and not now from here.
 */
public final class SettingsLazySaveableAccess {
    private SettingsLazySaveableAccess() {}

    private static Field keys;

    /** holder.previouslyComposedKeys. */
    @SuppressWarnings("unchecked")
    public static synchronized Set<Object> previouslyComposedKeys(Object holder) {
        try {
            if (keys == null) {
                keys = LazySaveableStateHolder.class.getDeclaredField("previouslyComposedKeys");
                keys.setAccessible(true);
            }
            return (Set<Object>) keys.get((LazySaveableStateHolder) holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
