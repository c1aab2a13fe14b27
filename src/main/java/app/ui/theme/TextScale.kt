package app.ui.theme

/** The statistics screen's name for the text scale. */
val LocalTextScale get() = app.settings.FontScaleLocal.fontScale
