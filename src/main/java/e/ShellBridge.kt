package e

import androidx.activity.result.ActivityResultLauncher

/** The permission-request launcher (input: the permissions). */
typealias h_2 = ActivityResultLauncher<Array<String>>

/** launch(input) */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
