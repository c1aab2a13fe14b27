package app.ui5

/** The side menu's current screen as ToggleLambda names it (the menu's restart block). */
typealias ToggleOption = ScreenState?
