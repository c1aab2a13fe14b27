/*
 * Renders one of two content blocks, chosen by kind, and reads the shared holder state afresh on
 * every three-argument call. Kind 0 reads state.value as a DownloadProgress and passes a string
 * resource, picked from its download state, to u2_2.b. Every other kind reads state.value as a
 * list of epoch-millisecond timestamps. It derives a consecutive-day streak and a day/month label
 * from that list and hands both to StreakCardContent inside D.L_2.b.
 */
package app.settings

import D.*
import D.u2_2
import D.y2_2
import G.*
import D.z2_2
import G.P0_2
import app.R
import app.data.DownloadProgress
import app.data.DownloadState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * The constructor fixes kind, so one instance always takes the same branch; only state.value can
 * differ between calls.
 */
class RouteListLambda(
    @JvmField val state: P0_2,
    @JvmField val kind: Int
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // The casts of p1, p2 and p3 throw ClassCastException when the caller passes
                // values of other types.
                p1 as r.Q_2
                val composer = p2 as G.o_2
                val changed = (p3 as Number).toInt()
                // Control goes to composer.R() and no text is built only when changed masked with
                // 0x51 equals 16 and composer.E() returns true; for example changed 16 or 18 give
                // 16, while 17 gives 17.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Only DownloadState.Completed selects hors_ligne_disponible; any other state
                    // selects telecharger_la_carte.
                    u2_2.b(
                        s0.f_2.t(
                            if ((state.value as DownloadProgress).state == DownloadState.Completed)
                                R.string.hors_ligne_disponible
                            else
                                R.string.telecharger_la_carte,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(z2_2.a) as y2_2).m,
                        composer,
                        0,
                        0,
                        65534
                    )
                }
                return Unit
            }
            else -> {
                p1 as s.a_2
                val composer = p2 as G.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // state.value must be a List whose elements are Numbers here, or the casts
                    // below fail.
                    val value = state.value as List<*>
                    composer.W(261779325)
                    val valueChanged = composer.f(value)
                    var cached = composer.M()
                    // The streak is recomputed only when composer.f(value) is true or composer.M()
                    // returned the marker G.k_2.a; otherwise the value from M() is used as is.
                    if (valueChanged || cached === G.k_2.a) {
                        val timestamps = state.value as List<*>
                        val streak: Int
                        if (timestamps.isEmpty()) {
                            // An empty list gives a streak of 0 without mapping any days.
                            streak = 0
                        } else {
                            val days = timestamps.map { timestamp ->
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = (timestamp as Number).toLong()
                                // Day key = local days since the epoch, so timestamps on the same
                                // day share a key and consecutive days differ by 1, across a year's
                                // end too.
                                (calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86_400_000L
                            }
                            // Distinct days, newest first; count the days that follow each other without a gap
                            val sortedDays = LinkedHashSet(days).toList().sortedWith(reverseOrder())
                            val size = sortedDays.size
                            var count = 1
                            var index = 1
                            // The loop walks from newest to oldest and stops at the first gap, so
                            // the streak counts back from the newest day in the list. Example:
                            // days 19000, 19000, 18999, 18997 become [19000, 18999, 18997]. The
                            // step 19000 to 18999 is 1, so count becomes 2. The step 18999 to
                            // 18997 is 2, which ends the loop. A single distinct day gives 1.
                            while (index < size && sortedDays[index - 1] - sortedDays[index] == 1L) {
                                count++
                                index++
                            }
                            streak = count
                        }
                        cached = streak
                        // h0 receives the new streak, so a later call with an unchanged list takes
                        // the reuse path at the check above.
                        composer.h0(cached)
                    }
                    val streakDays = (cached as Number).toInt()
                    // W(261779325) is called before the cache read and r(false) after it, with the
                    // whole cached computation between the two calls.
                    composer.r(false)
                    // The label comes from the list's first element in list order, formatted as
                    // day/month in the default locale; an empty list gives "---".
                    val firstTripDate = if ((state.value as List<*>).isNotEmpty())
                        SimpleDateFormat("dd/MM", Locale.getDefault())
                            .format(Date(((state.value as List<*>).first() as Number).toLong()))
                    else
                        "---"
                    // The streak and the label reach the card only through the StreakCardContent
                    // instance passed to O.f_2.b.
                    D.L_2.b(
                        androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.d(S.l_2.a, 1.0f),
                            0.0f,
                            4f,
                            1
                        ),
                        w.e_2.a(12f),
                        D.L_2.l((composer.k(D.H_2.a) as D.F_2).r, composer),
                        null,
                        O.f_2.b(composer, 1509496135, StreakCardContent(streakDays, firstTripDate)),
                        composer,
                        196614
                    )
                }
                return Unit
            }
        }
    }
}
