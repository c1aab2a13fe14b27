package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The speed-limit card body of the settings list (SettingsContentLambda kind 1) as the compiled
 * Card content it is handed as: CardContentLambda in mode 0 (warning switch and limit slider, the
 * limit shown in the unit of unitSystem).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SpeedLimitLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final CardContentLambda body;

    public SpeedLimitLambda(MutableState enabled, MutableState limit, Context context, MutableState unitSystem) {
        this.body = new CardContentLambda(enabled, limit, context, unitSystem);
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        body.invoke(scope, composer, changed & 0xe);
        return Unit.INSTANCE;
    }
}
