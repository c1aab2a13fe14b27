/*
 * Static wrappers let Java code call Compose composables, effects and remember functions by their
 * lowered JVM signatures, each taking the Composer plus the $changed and, where present, $default
 * words. Most methods pass the caller's words on as given. Others fix them: 0 where nothing is
 * known about the arguments, or a constant that marks defaulted parameters. Content lambdas typed
 * Object are cast to Function2 or Function3 (scope receiver first) just before the call. The only
 * state is the rememberSaveable Method, which is found by reflection on first use and cached in a
 * static field.
 */
package app.bridge;

import android.content.res.Resources;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import app.ui3.PedalUiUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Public composables called from non-composable code with their lowered signatures (Composer,
 * $changed[, $default] handed on as the caller computed them). A content is a composable lambda of
 * its scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class JComposables {
    private JComposables() {}
    // effect maps a DisposableEffectScope to a DisposableEffectResult, as TransitionDisposer does.
    // DisposableEffect runs it when key first enters or changes, and disposes the previous result
    // before doing so.
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, changed);
    }
    // content is the lowered (Composer, Int) lambda. The style applies to text composed inside it.
    public static void provideTextStyle(androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(style, content, composer, changed);
    }
    // Resources.stringResource in app.compose calls this with changed 0.
    public static String stringResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }
    // ScrollableDefaults is a Kotlin object, so Java reaches its composable through INSTANCE.
    public static androidx.compose.foundation.OverscrollEffect overscrollEffect(Composer composer, int changed) {
        return androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.overscrollEffect(composer, changed);
    }

    /** StateFlow.collectAsState() */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // The context goes in explicitly, so the defaults word can stay 0 and no parameter is
        // marked as defaulted.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** rememberUpdatedState(value) */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        // changed 0 gives no stability information about value, so the runtime compares it itself
        // on each recomposition. The returned State always holds the latest value passed.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** LaunchedEffect(key1, block) */
    public static void launchedEffect(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        // The block is launched when key first enters composition and relaunched when key changes.
        // changed is fixed at 0.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** animateFloatAsState(targetValue, animationSpec, label = label): visibilityThreshold and finishedListener take their defaults. */
    public static State<Float> animateFloatAsState(float target, AnimationSpec<Float> spec, String label, Composer composer, int changed) {
        // In the default mask, bit 1 << i marks parameter i as defaulted. 4 | 16 = 20 marks
        // parameter 2 (visibilityThreshold) and parameter 4 (finishedListener), so the 0.01f and
        // null passed here are replaced by the callee's defaults.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, 4 | 16);
    }

    // Card's content has a scope receiver, so it is lowered to Function3 of scope, Composer and
    // changed.
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
                            Object content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, (Function3) content, composer, changed, defaults);
    }

    // As with card, content is cast to the three-argument lowered form. defaults tells Button
    // which of the preceding arguments to replace.
    public static void button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                              MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content,
                composer, changed, defaults);
    }

    // RadioButton has no content slot. Any argument whose bit is set in defaults is replaced by
    // the callee.
    public static void radioButton(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                   RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer,
                                   int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }

    public static <T> State<T> collectAsState(Flow<T> flow, T initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        // context is parameter 1, so bit 2 marks it defaulted. For example, defaults 0 with a null
        // context becomes 2, and collectAsState uses its own default context instead of null. With
        // a non-null context, defaults goes through unchanged.
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, context == null ? (defaults | 2) : defaults);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // Restarts the block when either key changes. changed is fixed at 0.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void materialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
                                     Composer composer, int changed, int defaults) {
        // Arguments flagged in defaults fall back to the callee's defaults.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                                          String label, Function3 content, Composer composer, int changed, int defaults) {
        // content takes the visibility scope as its first argument, hence Function3.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** app.ui3 getResources() */
    public static Resources resources(Composer composer) {
        // changed 0, as for the other helpers that take only a Composer.
        return PedalUiUtilsKt.getResources(composer, 0);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    // formatArgs is passed as the lowered vararg array.
    public static String stringResource(int id, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }

    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                                  MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content,
                                  Composer composer, int changed, int defaults) {
        // content is already typed as the lowered two-argument lambda, so no cast is needed.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provide(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        // Provides a single value. The cast assumes content is a (Composer, Int) lambda.
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    // Null until the first rememberSaveable call fills it. Later calls reuse the same Method.
    private static java.lang.reflect.Method rememberSaveable;

    /**
     * rememberSaveable(*inputs, saver = saver, init = init); key defaulted. Its overload for
     * MutableState has the same erasure, so javac cannot choose: the plain one is looked up once.
     */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int defaults) {
        try {
            if (rememberSaveable == null) {
                // Only the overload with 7 parameters and an Object return matches. The
                // MutableState overload returns MutableState, so it is skipped.
                for (java.lang.reflect.Method m : RememberSaveableKt.class.getMethods()) {
                    if (m.getName().equals("rememberSaveable") && m.getParameterCount() == 7 && m.getReturnType() == Object.class) {
                        rememberSaveable = m;
                    }
                }
            }
            // The arguments are inputs, saver, key (null), init, composer, changed 0 and defaults.
            // Whether key falls back to its generated default depends on the defaults word the
            // caller passes.
            return rememberSaveable.invoke(null, inputs, saver, null, init, composer, 0, defaults);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, including an exception thrown inside rememberSaveable and
            // wrapped as InvocationTargetException, become an unchecked exception with the
            // original as cause.
            throw new IllegalStateException(e);
        }
    }

    /** rememberSaveableStateHolder(). */
    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** SaveableStateHolder.SaveableStateProvider(key, content). */
    public static void saveableStateProvider(SaveableStateHolder holder, Object key, Object content, Composer composer, int changed) {
        // State saved under key is kept by the holder while the key's content leaves composition,
        // and is restored when it returns.
        holder.SaveableStateProvider(key, (Function2) content, composer, changed);
    }

    /** LazyLayoutItemProvider.Item(index, key). */
    public static void item(LazyLayoutItemProvider provider, int index, Object key, Composer composer, int changed) {
        // Composes the item at index. key is the value the provider reports for that index.
        provider.Item(index, key, composer, changed);
    }

    /** rememberVectorPainter(image). */
    public static VectorPainter rememberVectorPainter(ImageVector image, Composer composer) {
        // changed 0, the same as the other single-argument remember helpers.
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }

    /** Popup(popupPositionProvider, properties = properties, content = content): onDismissRequest defaulted. */
    public static void popup(PopupPositionProvider provider, PopupProperties properties, Object content, Composer composer, int changed) {
        // onDismissRequest is parameter 1. Defaults word 2 marks it, so the null passed is
        // replaced by Popup's default.
        AndroidPopup_androidKt.Popup(provider, null, properties, (Function2) content, composer, changed, 2);
    }
}
