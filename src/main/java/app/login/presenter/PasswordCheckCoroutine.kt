/*
 * Makes one suspending server call that finishes either a password reset or a registration, then
 * passes the returned code to the matching LoginRegisterPresenter handler. useNewEndpoint chooses
 * both the call and the handler. The four loginData fields are sent as optional extras. An empty
 * response or any exception ends with the fragment's loading indicator hidden.
 */
package app.login.presenter

import app.api.client.TorlaNixApiClientCoroutines
import app.config.model.ReferrerBindingStore
import app.login.thirdparty3.PasswordSettingFragment
import app.util.StringUtils

class PasswordCheckCoroutine(
    private val reportErrors: Boolean,
    private val presenter: LoginRegisterPresenter,
    private val useNewEndpoint: Boolean,
    private val account: String,
    private val countryId: Int,
    private val loginName: String,
    private val password: String,
    private val loginData: ReferrerBindingStore?,
    private val isReset: Boolean,
    private val forceReset: Boolean
) {
    suspend fun checkPassword() {
        try {
            // When loginData is null, all four extras are null and are sent as null.
            val locationId = loginData?.locationId2
            val locationEmployeeId = loginData?.locationEmployeeId2
            val clickTime = loginData?.clickTimeText
            val referrerLink = loginData?.bindingLink
            if (useNewEndpoint) {
                // Reset path: the response body goes to handleResetCode. forceReset is not sent on
                // this path.
                TorlaNixApiClientCoroutines.finishTorlaNixMemberResetPassword(
                    account, countryId, loginName, password, presenter.countryId,
                    "AndroidApp", "Mobile", presenter.versionName, locationId, locationEmployeeId, clickTime, referrerLink
                )?.body()
                    .let {
                        // let, not ?.let, runs even for a null body. Loading is hidden here
                        // because handleResetCode returns at once when the code is null.
                        if (it == null) (presenter.loginDelegate as PasswordSettingFragment).hideLoading()
                        presenter.handleResetCode(it, isReset, loginData)
                    }
            } else {
                // Register path: same pattern, but forceReset is sent and the body goes to
                // handleLoginCode.
                TorlaNixApiClientCoroutines.finishTorlaNixMemberRegister(
                    account, countryId, loginName, password, presenter.countryId,
                    "AndroidApp", "Mobile", presenter.versionName, forceReset, locationId, locationEmployeeId, clickTime, referrerLink
                )?.body()
                    .let {
                        if (it == null) (presenter.loginDelegate as PasswordSettingFragment).hideLoading()
                        presenter.handleLoginCode(it, loginData)
                    }
            }
        } catch (e: Exception) {
            // Any Exception ends up here, including one thrown by the handlers or their casts. It
            // is reported only when reportErrors is set, and loading is hidden in every case.
            if (reportErrors) {
                StringUtils.reportException(e)
            }
            (presenter.loginDelegate as PasswordSettingFragment).hideLoading()
        }
    }
}
