/*
 * Renders the body of one of two settings cards in Jetpack Compose, chosen by a mode fixed at
 * construction: a minimum-speed switch that reveals a speed slider, or three display switches.
 * Each public constructor fixes the mode and stores its states in three untyped slots, so invoke
 * can cast them back to Boolean, Float or UnitSystem without checking. Reading those states during
 * composition makes the card recompose when they change. Every control passes its new value to a
 * PrefSetter built from a numeric selector, the changed state and the context. Selectors 0 and 1
 * belong to the speed card, and 2 to 4 belong to the display card.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.data.UnitSystem

/**
 * Kilometres-to-miles factor, used only to convert the shown speed. The slider's range labels
 * below are hard-coded from it, so the two must be changed together.
 */
private const val KM_TO_MILES = 0.621371f

/**
 * Content of a settings card.
 * Mode 0 shows a switch with a speed slider, mode 1 shows three labelled switches.
 */
class CardContentLambda private constructor(
    private val mode: Int,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val context: Context,
    private val thirdState: MutableState<*>,
) {

    /**
     * Builds the speed card (mode 0). firstState holds the switch, secondState holds the speed in
     * km/h and thirdState holds the unit system. Kotlin tells this overload from the other public
     * constructor because the Context is the third argument here and the second there.
     */
    constructor(
        visible: MutableState<Boolean>,
        speed: MutableState<Float>,
        context: Context,
        unitSystem: MutableState<UnitSystem>,
    ) : this(0, visible, speed, context, unitSystem)

    /**
     * Builds the display card (mode 1). The argument order differs from the stored order: the
     * Context is passed second, while secondToggle goes to secondState and thirdToggle goes to
     * thirdState.
     */
    constructor(
        firstToggle: MutableState<Boolean>,
        context: Context,
        secondToggle: MutableState<Boolean>,
        thirdToggle: MutableState<Boolean>,
    ) : this(1, firstToggle, secondToggle, context, thirdToggle)

    /**
     * Lets the object be called like a composable lambda that takes the card's column scope. The
     * casts below throw ClassCastException if a state holds a value of another type, which the
     * public constructors rule out.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Only mode 0 is the speed card. Any other mode, which the constructors limit to 1, shows
        // the display switches.
        when (mode) {
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.title_card_kmh),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.record_minimal_speed),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Selector 0 marks this as the minimum-speed switch for PrefSetter. The switch
                    // always shows what firstState holds, so it moves on screen only when that
                    // state changes.
                    Switch(
                        checked = firstState.value as Boolean,
                        onCheckedChange = PrefSetter(0, firstState, context),
                    )
                }
                // The speed row, slider and range labels are composed only while the switch is on.
                // Turning it off removes them, and this code leaves the stored speed untouched.
                if (firstState.value as Boolean) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = stringResource(R.string.speed_limit_without_colon),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        val speedValue = secondState.value as Float
                        // The stored speed is in km/h; convert it for display when imperial units are chosen
                        val shownSpeed = if (thirdState.value as UnitSystem == UnitSystem.IMPERIAL) {
                            speedValue * KM_TO_MILES
                        } else {
                            speedValue
                        }
                        // Rounds to a whole number. For example, 25 km/h in imperial mode gives 25
                        // × 0.621371 = 15.53, shown as "16 mph". String.format uses the default
                        // locale.
                        val numberText = String.format("%.0f", shownSpeed)
                        // The suffix comes from the same unit check as the conversion above, so
                        // the number and the unit always agree.
                        val speedText = "$numberText ${if (thirdState.value as UnitSystem == UnitSystem.IMPERIAL) "mph" else "km/h"}"
                        Text(
                            text = speedText,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The slider always works in km/h, even in imperial mode. A range of 10 to 60
                    // with 9 steps gives 11 stops spaced 5 apart (10, 15, …, 60). Selector 1 tells
                    // PrefSetter that it receives the speed.
                    Slider(
                        value = secondState.value as Float,
                        onValueChange = PrefSetter(1, secondState, context),
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 10f..60f,
                        steps = 9,
                    )
                    // These are the end labels of the slider. In imperial mode they are 10 and 60
                    // km/h converted and truncated (6.21 becomes 6 and 37.28 becomes 37), so they
                    // must follow any change to valueRange.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = (if (thirdState.value as UnitSystem == UnitSystem.IMPERIAL) {
                                6
                            } else {
                                10
                            }).toString(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        Text(
                            text = (if (thirdState.value as UnitSystem == UnitSystem.IMPERIAL) {
                                37
                            } else {
                                60
                            }).toString(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            else -> Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight lets the text column take the width left over after the switch,
                    // so long descriptions wrap instead of pushing the switch off the row. The
                    // same layout repeats for the other two rows.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.display_title),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Text(
                            text = stringResource(R.string.display_burnin_desc),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Selectors 2, 3 and 4 identify this card's three switches to PrefSetter, in
                    // the order firstState, secondState, thirdState.
                    Switch(
                        checked = firstState.value as Boolean,
                        onCheckedChange = PrefSetter(2, firstState, context),
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.display_contrast),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = stringResource(R.string.display_contrast_desc),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Switch(
                        checked = secondState.value as Boolean,
                        onCheckedChange = PrefSetter(3, secondState, context),
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.display_keep_on),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = stringResource(R.string.display_keep_on_desc),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Switch(
                        checked = thirdState.value as Boolean,
                        onCheckedChange = PrefSetter(4, thirdState, context),
                    )
                }
            }
        }
    }
}
