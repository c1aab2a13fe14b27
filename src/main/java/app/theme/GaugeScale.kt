package app.theme

/** The speedometer's name for the text scale. */
val LocalGaugeScale get() = app.settings.FontScaleLocal.fontScale
