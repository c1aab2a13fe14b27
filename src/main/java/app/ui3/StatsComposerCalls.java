package app.ui3;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;

/** Calls into PedalUiUtils' composables in their compiled form (Composer, $changed), for s0.e_2. */
public final class StatsComposerCalls {
    private StatsComposerCalls() {
    }

    public static Resources resources(Composer composer) {
        return PedalUiUtilsKt.getResources(composer, 0);
    }
}
