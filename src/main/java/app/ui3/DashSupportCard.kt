package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/**
 * The About screen's support card body: the link to the project page. It is the link of
 * app.settings.ProjectLink (SettingsAction.kt, issue 11, not in the build yet); once that file is
 * built this should call ProjectLink(context) instead.
 */
@Composable
fun SupportCardContent(context: Context) {
    TextButton(
        onClick = {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://code.example/bike-tracker")))
        }
    ) {
        Text(stringResource(R.string.github_project))
    }
}
