/*
 * Shows a download's progress in one of two layouts, chosen by mode. invoke passes the composer
 * and flags to composeIn with a fixed group key, and Content is the body. Content reads state,
 * current and total from progressState. Mode 0 turns each DownloadState into one localized string,
 * which is empty for Idle. Any other mode builds a column whose rows depend on the state: byte
 * counts, a bar and a percentage while downloading, the total size when completed, a cancelled
 * message on error, and nothing when idle.
 */
package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.route.Composer
import androidx.compose.runtime.remember
import app.ui.ColorSchemeLocal
import app.ui.mutedText
import app.ui.onSurfaceVariant
import app.ui.ProgressBar
import app.ui.ThemeKey
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.Alignment
import androidx.compose.foundation.layout.Spacer
import app.ui.layout.Modifier
import bridge.compose.composeIn
import com.zaltetor.app.R
import app.ui3.getLocalizedString
import app.ui3.getLocalizedStringFormatted
import app.data.DownloadProgress
import app.data.DownloadState
import kotlin.jvm.internal.Lambda

/**
 * Content for a download: [mode] 0 shows the state as text,
 * any other mode shows the detailed progress.
 */
class ProgressContentLambda(
    @JvmField val progressState: DownloadProgress,
    @JvmField val mode: Int
) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = composeIn(p1, p2, 0x57a70061) { Content() }

    @Composable
    private fun Content() {
        when (mode) {
            0 -> {
                // Simple State Text
                val text = when (this.progressState.state) {
                    // Idle yields an empty string, so the Text below is still composed but shows
                    // nothing.
                    DownloadState.Idle -> ""
                    DownloadState.Downloading -> getLocalizedString(R.string.state_downloading)
                    DownloadState.Completed -> getLocalizedString(R.string.state_completed)
                    DownloadState.Error -> getLocalizedString(R.string.state_cancelled)
                }
                Text(text = text)
            }

            else -> {
                // Detailed Progress Section
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val state = progressState.state
                    val total = progressState.total
                    val current = progressState.current

                    when (state) {
                        DownloadState.Downloading -> {
                            // Status text
                            val statusText = if (total > 0) {
                                getLocalizedStringFormatted(
                                    R.string.bytes_formatted,
                                    current,
                                    total
                                )
                            } else {
                                getLocalizedStringFormatted(R.string.bytes_indefinite, current)
                            }
                            Text(
                                text = statusText,
                                style = ThemeKey.current.bodySmall,
                            )


                            // Progress Bar
                            Spacer(modifier = Modifier.height(12.dp))
                            // Keyed on progressState, so the same lambda is kept while the same
                            // object is passed and rebuilt for a new one. It reads current and
                            // total each time it is called and returns 0 when total is not
                            // positive, for example 300 of 1200 gives 0.25.
                            val fraction = remember(progressState) {
                                {
                                    if (progressState.total > 0) {
                                        progressState.current.toFloat() / progressState.total
                                    } else 0f
                                }
                            }
                            ProgressBar(
                                progress = fraction,
                                modifier = Modifier.fillMaxWidth(),
                                color = 0L,
                                trackColor = 0L
                            )

                            // Percentage Text
                            Spacer(modifier = Modifier.height(8.dp))
                            // toInt truncates, so 999 of 1000 gives 99.9, shown as 99%; 100%
                            // appears only once current reaches total, and a total that is not
                            // positive shows 0%.
                            val percentage = if (total > 0) {
                                (current.toFloat() / total.toFloat() * 100).toInt()
                            } else 0
                            Text(
                                text = "$percentage%",
                                color = ColorSchemeLocal.current.mutedText,
                                style = ThemeKey.current.bodySmall,
                            )
                        }

                        DownloadState.Completed -> {
                            // Shows total, not current, as the finished size.
                            Text(
                                text = getLocalizedStringFormatted(
                                    R.string.download_complete_size,
                                    total
                                ),
                            )
                        }

                        DownloadState.Error -> {
                            // The Error state shows the cancelled text, muted with
                            // onSurfaceVariant.
                            Text(
                                text = getLocalizedString(R.string.download_cancelled),
                                color = ColorSchemeLocal.current.onSurfaceVariant,
                            )
                        }

                        DownloadState.Idle -> {
                            // IDLE state - no additional content
                        }
                    }
                }
            }
        }

    }
}
