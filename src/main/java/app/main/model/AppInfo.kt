/*
 * Pairs a package name with a flag; @JvmField exposes both as plain Java fields.
 */
package app.main.model

data class AppInfo(
    @JvmField val packageName: String,
    @JvmField val isNonGooglePlay: Boolean
)
