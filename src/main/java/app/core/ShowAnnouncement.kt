package app.core

/**
 * Announcement payload carrying a numeric code and its message.
 */
data class ShowAnnouncement(val code: Int, val message: String)
