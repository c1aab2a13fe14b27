// Join: SessionCard's content is app.ui5.CardContentLambda.
package dialogs

import android.content.Context
import app.data.Measurement
import app.ui5.CardContentLambda

/**
 * Wraps the session card arguments in CardContentLambda and replaces a null onClick with a no-op
 * lambda, so the content always gets a callback.
 */
fun SessionCardContent(
    session: Measurement, onClick: (() -> Unit)?, dateText: String, distanceKm: Float, avgSpeed: Float, maxSpeed: Float,
    durationMinutes: Long, context: Context
): Any = CardContentLambda(session, onClick ?: {}, dateText, distanceKm, avgSpeed, maxSpeed, durationMinutes, context)
