package app.ui

/** The speed gauge's font as LabelLambda (SpeedValue's restart block) names its type. */
typealias Shape = androidx.compose.ui.text.font.FontFamily
