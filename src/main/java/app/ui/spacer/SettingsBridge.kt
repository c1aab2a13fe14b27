package app.ui.spacer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation Spacer(modifier). */
fun Spacer(composer: Composer, modifier: Modifier) = app.bridge.JComposables.spacer(modifier, composer, 0)
