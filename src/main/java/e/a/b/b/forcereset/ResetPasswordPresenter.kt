/*
 * Checks the password locally, then runs the reset request in a coroutine and routes the server's
 * return code to the fragment. The scope combines the given dispatcher with a Job that the
 * fragment cancels in onDetach. The DisposableHolder is shared with AfterLoginHelper and cleared
 * in the fragment's onStop. The progress overlay is shown before the launch and hidden in finally,
 * so it goes away on every path, including an exception.
 */
package e.a.b.b.forcereset

import android.content.Context
import app.common.util.log.ExceptionLogger
import app.config.model.ReferrerBindingStore
import app.rx.DisposableHolder
import app.theme.UiHelper
import app.main.modules.login.R
import login.controller.ProgressOverlay
import app.login.helper.AfterLoginHelper
import app.login.model.LoginType
import app.validation.PasswordValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetPasswordPresenter(
    val view: ForceResetPasswordFragment,
    val repo: ResetPasswordRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    val countryCode = repo.countryCode
    val cellPhone = repo.cellPhone
    var afterLoginHelper: AfterLoginHelper? = null
    val disposables = DisposableHolder()
    val job = Job()
    /**
     * Every launch goes through this scope; with the default Main dispatcher, the coroutine body,
     * including its view calls, runs on the main thread.
     */
    val scope = CoroutineScope(dispatcher + job)

    fun resetPassword(password: String, context: Context) {
        // A password that fails PasswordValidator never reaches the network; the user gets the
        // localized error through showPasswordError.
        if (!PasswordValidator.isValidPassword(password)) {
            view.showPasswordError(view.resources.getString(R.string.login_setting_passwd_error))
        } else {
            ProgressOverlay.getInstance().showProgress()
            scope.launch {
                try {
                    // This value is passed on as the repository's nullable referral argument and
                    // reused for onLoginSuccess.
                    val referrerBindingStore = ReferrerBindingStore(context).ifHasInfo()
                    val returnData = repo.resetPassword(password, referrerBindingStore)
                    // Act on the return code sent back by the server
                    if (returnData != null) {
                        // Only four codes have a branch: the first hands off to AfterLoginHelper's
                        // onLoginSuccess, the second shows the message as a password error, the
                        // third shows a dialog that routes on to LoginAgreementFragment, and the
                        // fourth shows a plain dismissible dialog. Any other code, or a null
                        // result, shows nothing beyond the overlay closing.
                        when (returnData.ReturnCode) {
                            "API3161" -> afterLoginHelper?.onLoginSuccess(LoginType.TorlaNixReset, referrerBindingStore)
                            "API3162" -> view.showPasswordError(returnData.Message)
                            "API3163" -> UiHelper.showConfirmProcessDialog(
                                view.requireContext(),
                                "",
                                returnData.Message,
                                PostEventClickListener(view),
                                null
                            )
                            "API3169" -> UiHelper.showConfirmProcessDialog(
                                view.requireContext(),
                                "",
                                returnData.Message,
                                DismissClickListener,
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are logged rather than shown, so the user only sees the overlay
                    // disappear.
                    ExceptionLogger.log(e)
                } finally {
                    view.hideProgress()
                }
            }
        }
    }
}
