/*
 * Fills the ride-streak card's column with two resource-string texts: a bold title line with the
 * day count and a smaller line with the first ride's date. Each invoke wraps both texts in a
 * composable lambda run on the caller's composer.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltetor.app.R

/** The ride-streak card's body (RouteListLambda): days in a row and the first listed ride's date. */
class StreakCardContent(private val streakDays: Int, private val firstTripDate: String) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only the lowest bit of the caller's changed flags is passed on to the inner lambda.
        composableLambdaInstance(0x6a700052, true, @Composable {
            // This text has no bottom padding, so the gap to the next line comes only from that
            // line's 16dp top padding.
            Text(
                stringResource(R.string.streak_days, streakDays),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // The date string is inserted as given, with no formatting here.
            Text(
                stringResource(R.string.streak_first, firstTripDate),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodySmall
            )
        }).invoke(composer, changed and 1)
    }
}
