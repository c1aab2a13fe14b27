// Join (map screen): SessionCard's content is app.ui5.CardContentLambda (notes/screens.md §3.5), a
// statistics-issue file that compiles only after MapUiKt (it needs its formatters), so it is built
// by its compiled name at run time; once it is in the build this becomes
// `typealias SessionCardContent = app.ui5.CardContentLambda`.
package dialogs

import android.content.Context
import app.data.Measurement

fun SessionCardContent(
    session: Measurement, onClick: (() -> Unit)?, dateText: String, distanceKm: Float, avgSpeed: Float, maxSpeed: Float,
    durationMinutes: Long, context: Context
): Any {
    val cardContent = try {
        Class.forName("app.ui5.CardContentLambda").constructors.first { it.parameterCount == 8 }
    } catch (e: ClassNotFoundException) {
        throw IllegalStateException("CardContentLambda (app/ui5/CardContentLambda.kt) is not in the build", e)
    }
    return cardContent.newInstance(session, onClick, dateText, distanceKm, avgSpeed, maxSpeed, durationMinutes, context)
}
