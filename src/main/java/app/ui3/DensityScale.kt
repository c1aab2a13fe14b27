package app.ui3

/** The bike dashboard's name for the text scale. */
val LocalDensityScale get() = app.settings.FontScaleLocal.fontScale
