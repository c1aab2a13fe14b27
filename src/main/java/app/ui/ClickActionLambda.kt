package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.data.Measurement
import app.data.link

/**
 * Click actions of the ride card. kind 13 (the card's link button) opens the ride's link in the
 * browser, as the card shows that button only for a non-blank link.
 */
class ClickActionLambda(
    private val data: Measurement,
    private val kind: Int,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val link = data.link
        if (kind == 13 && !link.isNullOrBlank()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
