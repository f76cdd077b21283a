package app.settings

/**
 * How the member last signed in, kept in the preferences by its value: not signed in, with the
 * shop's own account, with Facebook, or with the shop's third-party log-in.
 */
enum class LoginType(val value: Int) {
    None(0),
    Torlanix(1),
    Facebook(2),
    ThirdParty(3)
}
