package app.shop.login

/**
 * The app's sign-in state across screens: whether the next screen may sign the member in on its own
 * (the splash turns this off where single sign-on is used).
 */
class LoginManager private constructor() {

    var shouldAutoLogin = true

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
