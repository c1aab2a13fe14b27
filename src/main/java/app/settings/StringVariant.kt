/*
 * Maps a fixed index to one small piece of settings or alert UI, either a text or an icon, and
 * exposes it as a parameterless composable lambda. Each instance carries only its index. invoke
 * passes the Composer to composeIn with a group key offset by that index, and Content picks what
 * to show with a when over the same index. The companion holds one ready instance per index from 0
 * to 26, so callers can reuse a shared object instead of building a new lambda.
 */
package app.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.icons.IconSet
import bridge.compose.composeIn
import com.zaltetor.app.R
import kotlin.jvm.internal.Lambda

/**
 * variantIndex is fixed at construction and selects both the composition group key and the
 * rendered element.
 */
class StringVariant(
    private val variantIndex: Int,
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Index 26, and any index outside 0..25, falls to the else branch and shows the permission
     * enable button text.
     */
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer, changed, 0x57a75040 + variantIndex) { Content() }

    /**
     * Several indexes render the same thing. 2 and 15 both show language_select, and 4, 17 and 24
     * all show the same error-tinted action icon. 3 and 16 share the navigation icon but use
     * different descriptions.
     */
    @Composable
    private fun Content() = when (variantIndex) {
        0 -> Text(stringResource(R.string.language_current_device))
        1 -> Text(stringResource(R.string.language_label))
        2 -> Text(stringResource(R.string.language_select))
        3 -> Icon(IconSet.navigationIcon(), stringResource(R.string.back))
        // The tint replaces the default icon colour with the theme's error colour, and the content
        // description comes from export_csv.
        4 -> Icon(
            IconSet.actionIcon(),
            stringResource(R.string.export_csv),
            tint = MaterialTheme.colorScheme.error,
        )

        5 -> Text(stringResource(R.string.select_language))
        6 -> Text(stringResource(R.string.language_english))
        7 -> Text(stringResource(R.string.language_portuguese))
        8 -> Text(stringResource(R.string.language_spanish))
        9 -> Text(stringResource(R.string.apply_language))
        10 -> Text(stringResource(R.string.cancel))
        11 -> Text(stringResource(R.string.save_settings))
        12 -> Text(stringResource(R.string.settings_saved))
        13 -> Text(stringResource(R.string.settings_applied))
        14 -> Text(stringResource(R.string.about_developer))
        15 -> Text(stringResource(R.string.language_select))
        16 -> Icon(IconSet.navigationIcon(), stringResource(R.string.done))

        17 -> Icon(
            IconSet.actionIcon(),
            stringResource(R.string.export_csv),
            tint = MaterialTheme.colorScheme.error,
        )

        18 -> Text(stringResource(R.string.no_telemetry_data))
        19 -> Text(stringResource(R.string.sos_fall_detected_title))
        20 -> Text(stringResource(R.string.sos_fall_detected_message))
        21 -> Text(stringResource(R.string.sos_timer_running))
        22 -> Text(stringResource(R.string.sos_sent))
        23 -> Text(stringResource(R.string.sos_cancelled))
        24 -> Icon(
            IconSet.actionIcon(),
            stringResource(R.string.export_csv),
            tint = MaterialTheme.colorScheme.error,
        )

        25 -> Text(stringResource(R.string.permission_confirm_button))
        else -> Text(stringResource(R.string.permission_enable_button))
    }

    /**
     * Each name's number equals the index it wraps, so variantN uses the base group key plus N;
     * for example, variant5 uses the base key plus 5.
     */
    companion object {
        val variant0 = StringVariant(0)
        val variant1 = StringVariant(1)
        val variant2 = StringVariant(2)
        val variant3 = StringVariant(3)
        val variant4 = StringVariant(4)
        val variant5 = StringVariant(5)
        val variant6 = StringVariant(6)
        val variant7 = StringVariant(7)
        val variant8 = StringVariant(8)
        val variant9 = StringVariant(9)
        val variant10 = StringVariant(10)
        val variant11 = StringVariant(11)
        val variant12 = StringVariant(12)
        val variant13 = StringVariant(13)
        val variant14 = StringVariant(14)
        val variant15 = StringVariant(15)
        val variant16 = StringVariant(16)
        val variant17 = StringVariant(17)
        val variant18 = StringVariant(18)
        val variant19 = StringVariant(19)
        val variant20 = StringVariant(20)
        val variant21 = StringVariant(21)
        val variant22 = StringVariant(22)
        val variant23 = StringVariant(23)
        val variant24 = StringVariant(24)
        val variant25 = StringVariant(25)
        val variant26 = StringVariant(26)
    }
}
