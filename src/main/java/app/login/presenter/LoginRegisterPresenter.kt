/*
 * Turns a server return code from the register or password-reset call into a UI response. A
 * success code hands off to AfterLoginHelper.onLoginSuccess. Other listed codes show an error
 * dialog, or hide loading and show a confirm dialog whose dismiss listener decides what happens
 * next. Both handlers ignore a null code and any code that is not listed. A main-thread coroutine
 * scope is also kept so callers can launch work in it.
 */
package app.login.presenter

import android.content.Context
import app.config.model.ReferrerBindingStore
import app.login.contract.LoginErrorHandler
import app.login.helper.AfterLoginHelper
import app.login.model.LoginType
import app.login.thirdparty3.DismissListener
import app.login.thirdparty3.NavigateOnDismissAltListener
import app.login.thirdparty3.NavigateOnDismissListener
import app.login.thirdparty3.PasswordSettingFragment
import app.zenmetix.BrivanorDataSaver
import app.rx.DisposableHolder
import app.theme.UiHelper
import com.torlanix.data.model.login.LoginReturnCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LoginRegisterPresenter(val context: Context,
                             val countryId: Int,
                             val versionName: String,
                             val loginDelegate: LoginErrorHandler,
                             private val compositeDisposables: DisposableHolder,
                             private val brivaNorSaver: BrivanorDataSaver
) {

    /**
     * Built once from the presenter's context, country id and disposables, and shared by both
     * handlers.
     */
    private val loginService = AfterLoginHelper(context, countryId, compositeDisposables)

    fun handleLoginCode(code: LoginReturnCode?, loginData: ReferrerBindingStore?) {
        code ?: return
        // Every branch except the success branch casts loginDelegate to PasswordSettingFragment,
        // so those branches need the delegate to be that fragment. The standalone cast lines
        // smart-cast loginDelegate for the lines that follow them.
        when (code.ReturnCode) {
            "API3081" -> {
                loginService.onLoginSuccess(LoginType.TorlaNixRegist, loginData)
            }
            "API3082" -> {
                (loginDelegate as PasswordSettingFragment).showErrorDialog(code.Message)
            }
            "API3083" -> {
                loginDelegate as PasswordSettingFragment
                loginDelegate.hideLoading()
                // The three confirm-dialog codes differ only in the dismiss listener they pass.
                // The dialog title is always empty.
                UiHelper.showConfirmProcessDialog(loginDelegate.hostActivity, "", code.Message, NavigateOnDismissListener(loginDelegate), null)
            }
            "API3084" -> {
                loginDelegate as PasswordSettingFragment
                loginDelegate.hideLoading()
                UiHelper.showConfirmProcessDialog(loginDelegate.hostActivity, "", code.Message, NavigateOnDismissAltListener(loginDelegate), null)
            }
            "API3089" -> {
                loginDelegate as PasswordSettingFragment
                loginDelegate.hideLoading()
                UiHelper.showConfirmProcessDialog(loginDelegate.hostActivity, "", code.Message, DismissListener(loginDelegate), null)
            }
        }
    }

    fun handleResetCode(code: LoginReturnCode?, isReset: Boolean, loginData: ReferrerBindingStore?) {
        code ?: return
        when (code.ReturnCode) {
            "API3161" -> {
                // Only when isReset is true is the open-flow check switched on, both in
                // brivaNorSaver and on loginService. Both are set before onLoginSuccess runs.
                if (isReset) {
                    brivaNorSaver.setOpenFlowCheckMemberInfo(true)
                    loginService.openFlow = true
                }
                // Runs for either value of isReset and uses the reset login type instead of the
                // register type.
                loginService.onLoginSuccess(LoginType.TorlaNixReset, loginData)
            }
            "API3162" -> {
                (loginDelegate as PasswordSettingFragment).showErrorDialog(code.Message)
            }
            "API3163" -> {
                loginDelegate as PasswordSettingFragment
                loginDelegate.hideLoading()
                UiHelper.showConfirmProcessDialog(loginDelegate.hostActivity, "", code.Message, NavigateOnDismissAltListener(loginDelegate), null)
            }
            "API3169" -> {
                loginDelegate as PasswordSettingFragment
                loginDelegate.hideLoading()
                UiHelper.showConfirmProcessDialog(loginDelegate.hostActivity, "", code.Message, DismissListener(loginDelegate), null)
            }
        }
    }

    @JvmField val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)
}
