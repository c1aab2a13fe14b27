/*
 * Immutable value holding a temperature, a wind speed and a weather code, with value-based
 * equality and hashing; its text form always reports isDay as true, though no such field is
 * stored.
 */
package app.weather;

import util.HashCodes;

public final class WeatherData {
    public final float temperature;
    public final float windspeed;
    public final int weatherCode;

    /**
     * The parameter order, code first, differs from the field order, so callers must pass
     * weatherCode before the two floats.
     */
    public WeatherData(int weatherCode, float temperature, float windspeed) {
        this.temperature = temperature;
        this.windspeed = windspeed;
        this.weatherCode = weatherCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WeatherData) {
            WeatherData other = (WeatherData) obj;
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching the
            // bit-based hash so equal objects hash alike.
            if (Float.compare(this.temperature, other.temperature) == 0 && Float.compare(this.windspeed, other.windspeed) == 0 && this.weatherCode == other.weatherCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int intBits = Float.floatToIntBits(this.temperature) * 31;
        // 1231 is Boolean.hashCode(true) for the always-true isDay
        return (HashCodes.hashFloat(this.windspeed, intBits, 31) + this.weatherCode) * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "WeatherData(temperature=" + this.temperature + ", windspeed=" + this.windspeed + ", weatherCode=" + this.weatherCode + ", isDay=true)";
    }
}
