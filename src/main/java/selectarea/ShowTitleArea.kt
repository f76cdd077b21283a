package selectarea

/**
 * Event value holding an area string, exposed through titleAreaEvent.
 */
data class ShowTitleArea(val area: String)
