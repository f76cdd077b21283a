/*
 * Runs the third-party login through the repository and turns the outcome into presenter and view
 * actions. Any exception other than cancellation is logged when logErrors is set, clears the
 * loading state and shows its message.
 */
package app.login.view

import app.config.model.ReferrerBindingStore
import app.login.model.LoginType
import app.util.StringUtils
import kotlinx.coroutines.CancellationException

internal class ThirdPartyLoginCoroutine(
    private val logErrors: Boolean,
    private val presenter: LoginMainPresenter,
    private val token: String,
    private val loginInfo: ReferrerBindingStore?
) {

    suspend fun run() {
        try {
            val returnData = presenter.loginRepository.doThirdPartyLogin(token, loginInfo)
            // A null result, or a code other than API3251 or API3259, does nothing, so the loading
            // indicator stays as it is.
            returnData?.let {
                when (it.ReturnCode) {
                    "API3251" -> {
                        presenter.afterLoginHelper.onLoginSuccess(LoginType.ThirdParty, loginInfo)
                    }
                    "API3259" -> {
                        presenter.view.hideLoading()
                        val msg = it.Message
                        presenter.view.showToast(msg)
                    }
                }
            }
        } catch (t: Exception) {
            // Rethrown so that coroutine cancellation still propagates instead of being shown as a
            // login error.
            if (t is CancellationException) throw t
            if (logErrors) StringUtils.logError(t)
            presenter.view.hideLoading()
            // Falls back to toString when the exception has no localized message.
            presenter.view.showToast(t.localizedMessage ?: t.toString())
        }
    }
}
