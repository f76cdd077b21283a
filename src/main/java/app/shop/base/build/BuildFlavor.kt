package app.shop.base.build

/**
 * The store the build is for; this build is the Google Play one.
 */
enum class BuildFlavor {
    GooglePlay,
    NonGooglePlay;

    fun isNonGooglePlayBuild() = this == NonGooglePlay

    companion object {
        @JvmField
        val current = GooglePlay
    }
}
