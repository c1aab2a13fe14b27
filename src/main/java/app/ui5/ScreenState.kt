package app.ui5

/** The screen the dashboard shows (its ordinal picks the screen in app.ui.DashboardContent); GPS, the map, first. */
enum class ScreenState { GPS, DASHBOARD, HISTORY, MAINTENANCE, STATISTICS, ABOUT, SETTINGS }
