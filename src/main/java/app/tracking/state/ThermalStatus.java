/*
 * Thermal levels declared NORMAL through CRITICAL, then UNKNOWN.
 */
package app.tracking.state;

public enum ThermalStatus {
   NORMAL,
   WARM,
   MODERATE,
   HOT,
   CRITICAL,
   UNKNOWN
}
