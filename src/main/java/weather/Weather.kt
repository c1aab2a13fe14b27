package weather

/** The current weather as the status bar reads it: app.weather.WeatherData. */
typealias Weather = app.weather.WeatherData
