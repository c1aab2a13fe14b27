package app.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import app.settings.ProjectLink

/** The About screen's support card body: the settings' link to the project page. */
@Composable
fun SupportCardContent(context: Context) = ProjectLink(context)
