package app.settings

/**
 * The sign-in hint the login screen shows; ThirdParty while a shop third-party sign-in runs.
 */
enum class HintType {
    ThirdParty
}
