/*
 * Pairs a month label with a distance value as an immutable record.
 */
package app.data

data class MonthDist(val month: String, val dist: Float)
