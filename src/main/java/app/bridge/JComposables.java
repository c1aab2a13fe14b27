package app.bridge;

import androidx.compose.runtime.Composer;

/** Public composables called from non-composable (decompiled) code with their lowered signatures. */
public final class JComposables {
    private JComposables() {}
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, changed);
    }
    public static void provideTextStyle(androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(style, content, composer, changed);
    }
    public static String stringResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }
    public static androidx.compose.foundation.OverscrollEffect overscrollEffect(Composer composer, int changed) {
        return androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.overscrollEffect(composer, changed);
    }
}
