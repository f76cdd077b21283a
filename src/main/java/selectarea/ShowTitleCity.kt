package selectarea

/**
 * Event value holding a city string, exposed through titleCityEvent.
 */
data class ShowTitleCity(val city: String)
