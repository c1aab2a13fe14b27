package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A string of the app's resources in the activity's (saved) language. */
@Composable
fun getLocalizedString(id: Int): String = stringResource(id)

/** [getLocalizedString] with format arguments. */
@Composable
fun getLocalizedStringFormatted(id: Int, vararg args: Any): String = stringResource(id, *args)
