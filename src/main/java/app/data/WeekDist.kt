package app.data

/**
 * Pairs a week label with a distance, read by position from a weekly trend query.
 */
data class WeekDist(val week: String, val dist: Float)
