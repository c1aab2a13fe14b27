package app.weather

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

object WeatherRepository {
    private val weatherState = MutableStateFlow<WeatherData?>(null)
    val weatherFlow = weatherState.asStateFlow()
    val weather get() = weatherFlow

    /**
     * Zero makes the time check pass, so the first call always fetches.
     */
    private var lastFetchTime: Long = 0
    private var lastTemperature: Float = 0f

    suspend fun refresh(lat: Double, lon: Double, currentDrivingTempC: Float) {
        val now = System.currentTimeMillis()
        val timeDelta = now - lastFetchTime
        // Signed, so only a rise counts and a drop never forces a fetch. From 20.0, a reading of
        // 25.0 fetches, but 24.9 waits out the 30 minutes.
        val tempDelta = currentDrivingTempC - lastTemperature

        // Rule: Update if:
        // 1. Never fetched before
        // 2. Driving temp rose by 5 degrees or more
        // 3. 30 minutes have passed since last fetch
        if (timeDelta < 1000 * 60 * 30 && tempDelta < 5.0f) {
            return
        }

        // Fetch from network (I/O thread)
        val fetchedData = withContext(Dispatchers.IO) {
            WeatherFetcher(lat, lon).fetch()
        }

        // On failure the time and temperature are kept, so the next call retries and the flow
        // holds its previous value.
        if (fetchedData != null) {
            lastFetchTime = now
            lastTemperature = currentDrivingTempC
            weatherState.value = fetchedData
        }
    }
}
