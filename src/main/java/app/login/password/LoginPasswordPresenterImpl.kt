/*
 * Handles the password screen's errors and reset-password routing. LoginPasswordLoginCoroutine and
 * LoginPasswordReturnHandler use it and reach into its public fields. onPasswordError counts
 * failures on the fragment and, from five on, shows a forgot-password dialog instead of a shake.
 * checkPhoneDialVerifyStatus queries the server through RxJava and navigates with the
 * isPhoneVerified and forcePhoneVerify flags. Coroutines belong to scope, and Rx subscriptions go
 * into the disposable holder.
 */
package app.login.password

import androidx.annotation.VisibleForTesting
import app.login.LoginStrings
import login.controller.LoginPrefs
import app.login.helper.AfterLoginHelper
import app.rx.DisposableHolder
import app.theme.UiHelper
import app.ui.dialog.IoToMainThreadTransformer
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import app.util.StringUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LoginPasswordPresenterImpl @JvmOverloads constructor(
    val mAfterLoginHelper: AfterLoginHelper,
    @JvmField val mLoginPasswordDelegate: PasswordFragment,
    @JvmField val repo: LoginPasswordRepo,
    @JvmField val mCompositeDisposableHelper: DisposableHolder,
    @JvmField val loginManager: LoginPrefs,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : LoginPasswordPresenter {
    /**
     * Being a SupervisorJob, one failed child does not cancel the others, while cancelling job
     * cancels everything launched in scope.
     */
    @JvmField val job = SupervisorJob()
    /**
     * The dispatcher defaults to Main, and the JvmOverloads constructor lets Java callers and
     * tests leave it out or pass another.
     */
    @JvmField val scope = CoroutineScope(dispatcher + job)
    @JvmField var isPhoneVerified = false
    /**
     * LoginPasswordReturnHandler sets this to true on API3154, and nothing here resets it.
     */
    var forcePhoneVerify = false

    fun onPasswordError(content: String) {
        mLoginPasswordDelegate.hideLoading()
        // The count lives on the fragment, not the presenter. For example, four earlier failures
        // plus this one give 5, which takes the dialog branch.
        val inputTimes = mLoginPasswordDelegate.inputTimes + 1
        mLoginPasswordDelegate.inputTimes = inputTimes
        mLoginPasswordDelegate.hideLoading()
        // Failures one to four shake the input, and every failure from the fifth on shows the
        // dialog again.
        if (inputTimes >= 5) {
            UiHelper.showForgetPasswordDialog(
                mLoginPasswordDelegate.hostActivity,
                "",
                mLoginPasswordDelegate.getString(
                    LoginStrings.login_password_over_limits,
                    repo.countryCode,
                    repo.cellPhone,
                ),
                DismissOnlyListener(mLoginPasswordDelegate),
                NavigateToResultListener(mLoginPasswordDelegate),
            )
        } else {
            // MessageAnimator gets the server message to show alongside the shake.
            mLoginPasswordDelegate.passwordInput.shake(MessageAnimator(mLoginPasswordDelegate, content))
        }
    }

    fun showPasswordErrorDialog(message: String) {
        mLoginPasswordDelegate.hideLoading()
        // Only a dismiss listener is given, and the second listener is null.
        UiHelper.showConfirmProcessDialog(
            mLoginPasswordDelegate.hostActivity,
            "",
            message,
            PasswordFragmentDismissListener(mLoginPasswordDelegate),
            null,
        )
    }


    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun checkPhoneDialVerifyStatus() {
        // Queries with the fixed "ResetPassword" value. Loading is hidden for every result, but
        // only three codes lead to an action, so any other code leaves the screen as it is.
        val disposable = TorlaNixApiClient.instance.loginApiService
            .getPhoneDialVerifyStatus("ResetPassword")
            .compose(IoToMainThreadTransformer())
            .subscribeWith(
                StringUtils.createSubscriber { returnCode: LoginReturnCode ->
                    mLoginPasswordDelegate.hideLoading()
                    if ("API3041" == returnCode.ReturnCode) {
                        mLoginPasswordDelegate.navigateToResetPassword(
                            returnCode.Data,
                            isPhoneVerified,
                            forcePhoneVerify,
                        )
                    } else if ("API3042" == returnCode.ReturnCode) {
                        // API3042 navigates exactly like API3041, passing Data and both flags.
                        mLoginPasswordDelegate.navigateToResetPassword(
                            returnCode.Data,
                            isPhoneVerified,
                            forcePhoneVerify,
                        )
                    } else if ("API3049" == returnCode.ReturnCode) {
                        mLoginPasswordDelegate.showErrorDialog(returnCode.Message)
                    }
                },
            )
        // Kept in the holder so it is disposed together with the presenter's other subscriptions.
        mCompositeDisposableHelper.add(disposable)
    }
}
