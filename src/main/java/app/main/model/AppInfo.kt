package app.main.model

/**
 * Package name paired with whether the install is flagged as not from Google Play.
 */
data class AppInfo(
    val packageName: String,
    val isNonGooglePlay: Boolean
)
