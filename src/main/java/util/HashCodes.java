package util;

/**
 * The hash step of the app's value classes (LocationState, SessionSummary, WeatherData): adds the
 * float's hash to the running hash and multiplies by the factor, as a data class does per field.
 */
public final class HashCodes {
   private HashCodes() {
   }

   public static int hashFloat(float value, int hash, int factor) {
      return (hash + Float.hashCode(value)) * factor;
   }
}
