// `A1.p_2(message, cause)` = compose-ui's ResourceResolutionException (painterResource failure).
@file:JvmName("StatusBridge")
package A1

import androidx.compose.ui.res.ResourceResolutionException

fun p_2(message: String, cause: Throwable): RuntimeException = ResourceResolutionException(message, cause)
