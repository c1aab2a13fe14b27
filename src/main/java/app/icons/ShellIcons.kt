package app.icons

import androidx.compose.ui.graphics.vector.ImageVector
import app.util.solidIcon

/** Placeholder art: one solid shape per icon. */
object ExtraIcons {
    private val peekLock by lazy { solidIcon("PeekLock") { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() } }
    fun peekLockIcon(): ImageVector = peekLock
}
