/*
 * Drives the checksum login screen. It exposes the repository's country code, region code and
 * phone number, maps server return codes onto LoginCallback calls, and starts Rx requests through
 * either the reCAPTCHA token flow or a voice-code resend. loginType picks the normal, Facebook or
 * third-party flow from LockoutGuard, and each request and confirm path branches on it. Rx
 * subscriptions are added to the holder's compositeDisposable, and uiScope runs coroutines on the
 * given dispatcher.
 */
package app.login.checksum

import app.util.StringUtils
import app.config.model.ReferrerBindingStore
import app.rx.DisposableHolder
import app.zenmetix.BrivanorDataSaver
import app.login.verify.LoginType
import app.login.helper.AfterLoginHelper
import login.controller.LockoutGuard
import login.controller.LoginPrefs
import app.login.model.LoginType as LoginMethod
import com.torlanix.data.model.login.LoginReturnCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LoginChecksumPresenter(
    @JvmField val view: LoginCallback,
    private val compositeDisposableHelper: DisposableHolder,
    val repo: LoginChecksumRepository,
    private var afterLoginHelper: AfterLoginHelper,
    private val loginMainManager: LoginPrefs,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    /**
     * Like countryProfileId and phoneNumber, this is copied from repo once when the presenter is
     * built, so later repository changes are not reflected here.
     */
    val countryCode = repo.countryCode
    /**
     * The country profile id, which the repository keeps as its region code.
     */
    val countryProfileId = repo.regionCode
    val phoneNumber = repo.cellPhone

    /**
     * Parent job of uiScope: cancelling it cancels every coroutine launched in that scope.
     */
    private val job = Job()
    /**
     * Defaults to Dispatchers.Main, so launched work runs on the main thread unless another
     * dispatcher is injected.
     */
    val uiScope = CoroutineScope(dispatcher + job)

    /**
     * Maps a normal-login confirm result onto a single view call. Null results, null codes and
     * unlisted codes do nothing. For example, ReturnCode "API3062" calls
     * view.setPhone(result.Message).
     */
    fun handleVerifyCode(result: LoginReturnCode?) {
        if (result == null || result.ReturnCode == null) {
            return
        }
        when (result.ReturnCode) {
            "API3063" -> {
                view.setEmail(result.Message)
            }
            "API3062" -> {
                view.setPhone(result.Message)
            }
            "API3155",
            "API3069" -> {
                view.showErrorMessage(result.Message)
            }
            "API3061" -> {
                view.dismissDialog()
            }
            "API3064" -> {
                view.showToast(result.Message)
            }
        }
    }

    /**
     * Uses the same null guard as handleVerifyCode. On API3121 it reports success to the view, may
     * mark the member-info check, and then hands off to afterLoginHelper with FacebookRegist. The
     * other listed codes pass the message to the view.
     */
    fun handleFacebookRegisterCode(result: LoginReturnCode?, referrerBindingStore: ReferrerBindingStore?) {
        if (result == null || result.ReturnCode == null) {
            return
        }
        when (result.ReturnCode) {
            "API3121" -> {
                view.onLoginSuccess()
                // The member-info check flag is saved only when the helper's openFlow is set, and
                // always before afterLoginHelper.onLoginSuccess runs.
                if (afterLoginHelper.openFlow) {
                    BrivanorDataSaver().setOpenFlowCheckMemberInfo(true)
                }
                afterLoginHelper.onLoginSuccess(LoginMethod.FacebookRegist, referrerBindingStore)
            }
            "API3129" -> view.showErrorMessage(result.Message)
            "API3122" -> view.setPhone(result.Message)
            "API3123" -> view.onRegister()
            "API3124" -> view.setPassword(result.Message)
        }
    }

    /**
     * Unlike the other two handlers, this one rejects only a null result; a null ReturnCode
     * matches no branch and so does nothing.
     */
    fun handleThirdPartyCode(result: LoginReturnCode?, referrerBindingStore: ReferrerBindingStore?) {
        if (result == null) {
            return
        }
        when (result.ReturnCode) {
            "API3221" -> {
                view.onLoginSuccess()
                if (afterLoginHelper.openFlow) {
                    BrivanorDataSaver().setOpenFlowCheckMemberInfo(true)
                }
                afterLoginHelper.onLoginSuccess(LoginMethod.ThirdParty, referrerBindingStore)
            }
            "API3229" -> view.showErrorMessage(result.Message)
            "API3222" -> view.setPhone(result.Message)
            "API3223" -> view.onRegister()
            "API3224" -> view.setPassword(result.Message)
        }
    }

    /**
     * Clears the input and calls view.onLoginSuccess before the request starts, then asks for SMS
     * consent. It then builds the token stream for the current login type. RecaptchaResultHandler
     * handles the returned LoginReturnCode.
     */
    fun getRecaptchaToken() {
        view.clearInput()
        view.onLoginSuccess()
        loginMainManager.requestSmsConsent()

        // Each branch gets a token from the recaptcha client and flatMaps it into the verify
        // request for that login type.
        val obs = when(loginType()) {
            LoginType.Normal -> repo.recaptchaClient.tokenFlow().flatMap(TorlaNixVerifyMapper(repo))
            LoginType.Facebook -> repo.recaptchaClient.tokenFlow().flatMap(FacebookVerifyMapper(repo))
            LoginType.ThirdParty -> repo.recaptchaClient.tokenFlow().flatMap(ThirdPartyVerifyMapper(repo))
        }

        // doFinally runs on completion, error or disposal, so RecaptchaFinallyAction's
        // onLoginFailure follows every request started here.
        compositeDisposableHelper.compositeDisposable.add(
            obs.doFinally(RecaptchaFinallyAction(this))
                .subscribeWith(
                    StringUtils.toConsumer(RecaptchaResultHandler(this)) // RecaptchaResultHandler() 是 custom (LoginReturnCode) -> Unit Function
                )
        )
    }

    /**
     * Has the same shape as getRecaptchaToken but skips the reCAPTCHA token and the SMS consent.
     * It resends the code by voice with a per-type string and reports through DialFinallyAction
     * and DialResultHandler.
     */
    fun dialNumber() {
        view.clearInput()
        view.onLoginSuccess()

        val obs = when(loginType()) {
            LoginType.Normal -> repo.resendVoiceVerifyCode("TorlaNix")
            LoginType.Facebook -> repo.resendVoiceVerifyCode("Facebook")
            LoginType.ThirdParty -> repo.resendVoiceVerifyCode("ThirdpartyAuth")
        }
        compositeDisposableHelper.compositeDisposable.add(
            obs.doFinally(DialFinallyAction(this))
                .subscribeWith(
                    StringUtils.toConsumer(DialResultHandler(this)) // DialResultHandler() 是 custom (LoginReturnCode) -> Unit Function
                )
        )
    }

    /**
     * Checks LockoutGuard in a fixed order, so Facebook wins when several flags are set. When no
     * flag is set it calls view.onRegister and still returns Normal. getRecaptchaToken, dialNumber
     * and verifyChecksumCodeCoroutine all call this, so any of them can trigger onRegister.
     */
    fun loginType(): LoginType {
        return when {
            LockoutGuard.getInstance().isFacebookLogin() -> LoginType.Facebook
            // The stored login type may force the normal login flow
            LockoutGuard.getInstance().isNormalLogin() -> LoginType.Normal
            LockoutGuard.getInstance().isThirdPartyLogin() -> LoginType.ThirdParty
            else -> {
                view.onRegister()
                LoginType.Normal
            }
        }
    }
}
