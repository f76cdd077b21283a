package app.login.view

import app.config.model.ReferrerBindingStore

/**
 * The sign-in steps the login screen asks for; LoginMainPresenter runs them and answers through
 * LoginView.
 */
interface LoginFlowController {
    fun requestRegister()

    fun checkFacebookRegisterStatus(accessToken: String, loginParam: ReferrerBindingStore?)

    fun loadRegisterData()

    fun showCountryPicker()

    fun cancelJobs()

    fun onNextClicked()

    fun doThirdPartyLogin(loginParam: ReferrerBindingStore?)
}
