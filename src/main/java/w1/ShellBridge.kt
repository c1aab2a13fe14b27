package w1

/** The dashboard's current screen (ScreenState). */
typealias o_2 = app.ui5.ScreenState
