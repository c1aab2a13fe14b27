package app.bridge;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable library functions called with their compiled (lowered) signature: the decompiled
 * code calls them from plain functions that take the Composer, which Kotlin cannot do and Java can.
 * $changed/$default are handed on as the caller computed them.
 */
public final class StatusCalls {
    private StatusCalls() {}

    /** CompositionLocalProvider(value, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    private static java.lang.reflect.Method rememberSaveable;

    /**
     * rememberSaveable(*inputs, saver = saver, init = init); key defaulted. Its overload for
     * MutableState has the same erasure, so javac cannot choose: the plain one is looked up once.
     */
    @SuppressWarnings("rawtypes")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int defaults) {
        try {
            if (rememberSaveable == null) {
                for (java.lang.reflect.Method m : RememberSaveableKt.class.getMethods()) {
                    if (m.getName().equals("rememberSaveable") && m.getParameterCount() == 7 && m.getReturnType() == Object.class) {
                        rememberSaveable = m;
                    }
                }
            }
            return rememberSaveable.invoke(null, inputs, saver, null, init, composer, 0, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rememberSaveableStateHolder(). */
    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** SaveableStateHolder.SaveableStateProvider(key, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void saveableStateProvider(SaveableStateHolder holder, Object key, Object content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, (Function2) content, composer, changed);
    }

    /** LazyLayoutItemProvider.Item(index, key). */
    public static void item(LazyLayoutItemProvider provider, int index, Object key, Composer composer, int changed) {
        provider.Item(index, key, composer, changed);
    }

    /** rememberVectorPainter(image). */
    public static VectorPainter rememberVectorPainter(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }

    /** Popup(popupPositionProvider, properties = properties, content = content): onDismissRequest defaulted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void popup(PopupPositionProvider provider, PopupProperties properties, Object content, Composer composer, int changed) {
        AndroidPopup_androidKt.Popup(provider, null, properties, (Function2) content, composer, changed, 2);
    }
}
