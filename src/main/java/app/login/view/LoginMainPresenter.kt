/*
 * Drives the login screen's registration and login flows by reading input from
 * `phoneNumberInputPresenter`, sending requests through `TorlaNixApiClient` or `loginRepository`,
 * and turning return codes into `LoginView` calls. Each flow shows loading, runs an Rx chain
 * composed onto the main thread, and then branches on `ReturnCode`, with no action for unlisted
 * codes. Rx subscriptions are added to `disposables.compositeDisposable`, while Facebook and
 * third-party login continue in coroutines on `scope`, which `cancelJobs` stops. Several steps
 * also update the process-wide singletons `BrivaNorState`, `LoginPrefs` and `LockoutGuard`.
 */
package app.login.view

import app.config.model.ModuleKind
import app.config.model.ReferrerBindingStore
import app.login.LoginDataHandler
import app.login.helper.AfterLoginHelper
import app.login.model.LoginType
import app.login.phonecountry.PhoneInputPresenter
import app.login.phonecountry.PhoneNumberInputPresenter.PhoneSubmitListener
import app.login.verify.VerifyType
import app.zenmetix.BrivaNorState
import app.rx.DisposableHolder
import app.loginstore.LoginTypeStore
import app.settings.AppConfig
import app.ui.dialog.IoToMainThreadTransformer
import app.util.StringUtils
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import login.controller.LockoutGuard
import login.controller.LoginPrefs

class LoginMainPresenter(
    val disposables: DisposableHolder,
    val loginRepository: LoginMainRepository,
    val phoneNumberInputPresenter: PhoneInputPresenter,
    val view: LoginView,
    val afterLoginHelper: AfterLoginHelper,
    uiCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
) : LoginFlowController {
    /**
     * Only read in this class: while it is null, an empty cached token leads to no view call, and
     * `showLoginErrorWithShop` receives null.
     */
    var lastAccount: String? = null

    /**
     * With a `SupervisorJob`, one failed coroutine does not cancel its siblings or the scope. Only
     * `cancelJobs` cancels them all.
     */
    val job = SupervisorJob()
    /**
     * Once `job` is cancelled, coroutines launched on this scope are cancelled at once instead of
     * running.
     */
    val scope = CoroutineScope(uiCoroutineDispatcher + job)

    override fun requestRegister() {
        view.showLoading()

        LoginPrefs.getInstance().requestSmsConsent()

        // Read once before the request, so the same values reach both the API call and the later
        // `navigateToRegister` calls.
        val phone = phoneNumberInputPresenter.getPhoneNumber()
        val countryCode = phoneNumberInputPresenter.getCountryCode()
        val countryId = phoneNumberInputPresenter.getSelectedCountryId()

        disposables.compositeDisposable.add(
            TorlaNixApiClient.instance.loginApiService
                .createTorlaNixMemberRegisterRequest(countryCode, countryId, phone, AppConfig.shopId)
                .compose(IoToMainThreadTransformer())
                .doOnNext {
                    view.hideLoading()
                }
                .subscribeWith(StringUtils.consumerOf { memberResult: LoginReturnCode ->
                    when (memberResult.ReturnCode) {
                        "API3031" -> {
                            // `API3031` and `API3034` both open registration with the same input
                            // values. Only `API3031` sets `hasCardData`, and only `API3034` passes
                            // true for `isJumpToThirdPartyAuth`.
                            BrivaNorState.hasCardData = true
                            view.navigateToRegister(
                                countryCode, countryId, phone, VerifyType.Register, false, false, "", false
                            )
                        }

                        "API3032" -> phoneNumberInputPresenter.showMessage(memberResult.Message)
                        "API3033" -> view.showRegisterErrorDialog(memberResult.Message)
                        "API3034" -> view.navigateToRegister(
                            countryCode, countryId, phone, VerifyType.Register, false, true, "", false
                        )

                        "API3039" -> view.showToast(memberResult.Message)
                    }
                }
                )
        )
    }

    override fun checkFacebookRegisterStatus(accessToken: String, loginParam: ReferrerBindingStore?) {
        view.showLoading()
        disposables.compositeDisposable.add(
            TorlaNixApiClient.instance.loginApiService.getFacebookMemberRegisterStatus(
                accessToken, AppConfig.shopId
            )
                .compose(IoToMainThreadTransformer())
                .doOnNext {
                    view.hideLoading()
                }
                .subscribeWith(StringUtils.consumerOf { result: LoginReturnCode ->
                    when (result.ReturnCode) {
                        "API3101" -> {
                            // Loading was just hidden in `doOnNext`, so it is shown again for the
                            // Facebook login that follows.
                            view.showLoading()
                            scope.launch {
                                try {
                                    val loginResult = loginRepository.doFacebookLogin(loginParam)
                                    // Only `API3141` reaches `afterLoginHelper`, and only
                                    // `API3149` shows the message. A null result or any other code
                                    // takes neither branch.
                                    if (loginResult?.ReturnCode == "API3141") {
                                        afterLoginHelper.onLoginSuccess(LoginType.FacebookLogin, loginParam)
                                    } else if (loginResult?.ReturnCode == "API3149") {
                                        view.hideLoading()
                                        view.showToast(loginResult.Message)
                                    }
                                } catch (e: Exception) {
                                    // Rethrowing keeps a cancellation from `cancelJobs`
                                    // propagating as cancellation rather than appearing as an
                                    // error toast.
                                    if (e is CancellationException) throw e
                                    StringUtils.handleException(e)
                                    view.hideLoading()
                                    // Falls back to `toString()` when the exception has no
                                    // localized message, so the toast always gets a non-null
                                    // string.
                                    view.showToast(e.localizedMessage ?: e.toString())
                                }
                            }
                        }

                        "API3102" -> view.navigateToPage(VerifyType.CellPhoneVerify)
                        "API3103" -> {
                            // Sets `hasCardData` before navigating to `Register`, unlike the
                            // `API3102` branch.
                            BrivaNorState.hasCardData = true
                            view.navigateToPage(VerifyType.Register)
                        }

                        "API3109" -> view.showToast(result.Message)
                    }
                })
        )
    }

    override fun loadRegisterData() {
        // Starts up to three independent requests whose results go to separate handlers, so they
        // may finish in any order.
        disposables.compositeDisposable.add(
            TorlaNixApiClient.instance.webApiService.getVIPMemberItemForRegistrationSetting(
                AppConfig.shopId
            )
                .compose(IoToMainThreadTransformer())
                .subscribeWith(StringUtils.consumerOf(RegistrationSettingConsumer))
        )

        // The third-party auth info is requested only when the `LocationMember` server feature is
        // enabled.
        if (AppConfig.isServerFeatureEnabled(ModuleKind.LocationMember)) {
            disposables.compositeDisposable.add(
                TorlaNixApiClient.instance.loginApiService
                    .getShopThirdpartyAuthInfo(AppConfig.shopId, "Mobile")
                    .compose(IoToMainThreadTransformer())
                    .subscribeWith(StringUtils.consumerOf(ThirdPartyAuthHandler(this)))
            )
        }

        // Unlike the two requests above, this chain applies no `IoToMainThreadTransformer` here.
        disposables.compositeDisposable.add(
            TorlaNixApiClient.getLayoutTemplateData(AppConfig.shopId, "SpLoginAdMobile__")
                .subscribeWith(StringUtils.consumerOf(LayoutTemplateHandler(this)))
        )
    }

    override fun showCountryPicker() {
        // The listener is installed before `submit()` is called on the same input presenter. It
        // receives the chosen country and phone from the input presenter.
        phoneNumberInputPresenter.setOnCountrySelectedListener(object : PhoneSubmitListener {
            override fun onSubmit(country: CountryProfile, phone: String) {
                view.showCountryChanged()
                // `as` throws `ClassCastException` if `lockoutSource` is not a `LoginDataHandler`.
                // A null source skips storing the login type.
                LockoutGuard.getInstance().lockoutSource?.let {
                    val loginDataHandler = it as LoginDataHandler
                    LoginTypeStore(loginDataHandler.activity).setLoginType(app.settings.LoginType.Torlanix)
                }

                view.showLoading()

                // Gets a token from `recaptchaClient`, then `flatMap`s it into the member-status
                // request built from the selected country and phone.
                disposables.compositeDisposable.add(
                    loginRepository.recaptchaClient.tokenFlow()
                        .flatMap(
                            MemberRegisterStatusFunction(
                                loginRepository = loginRepository,
                                countryCode = country.countryCode,
                                country.id.toString(),
                                phone
                            )
                        )
                        .doFinally(HideLoadingAction(this@LoginMainPresenter))
                        .subscribeWith(StringUtils.consumerOf(ResetPasswordResultHandler(this@LoginMainPresenter, country, phone)))
                )
            }
        })
        phoneNumberInputPresenter.submit()
    }

    override fun cancelJobs() {
        // Cancels only coroutines on `scope`. Rx subscriptions in `disposables` are left running.
        job.cancel()
    }

    override fun onNextClicked() {
        val pn = phoneNumberInputPresenter.getPhoneNumber()
        val countryId = phoneNumberInputPresenter.getSelectedCountryId()
        val countryCode = phoneNumberInputPresenter.getCountryCode()

        // Passes the current input straight to the view without any network call.
        view.showPhoneVerify(countryCode, countryId, pn)
    }

    override fun doThirdPartyLogin(loginParam: ReferrerBindingStore?) {
        view.resetLoginState()
        LockoutGuard.getInstance().lockoutSource?.let {
            val loginDataHandler = it as LoginDataHandler
            LoginTypeStore(loginDataHandler.activity).setLoginType(app.settings.LoginType.ThirdParty)
        }

        val accessToken = LoginPrefs.getInstance().cachedPhone
        if (accessToken.isEmpty()) {
            lastAccount?.let {
                view.showAccountError(it)
            }
        } else {
            view.showLoading()

            disposables.compositeDisposable.add(
                TorlaNixApiClient.instance.loginApiService
                    .getThirdpartyMemberRegisterStatusWithToken(
                        AppConfig.shopId, accessToken, "AndroidApp", "Mobile",
                        loginRepository.versionName
                    )
                    .compose(IoToMainThreadTransformer())
                    .doOnNext {
                        view.hideLoading()
                    }
                    .subscribeWith(StringUtils.consumerOf { thirdPartyReturnCode: LoginThirdPartyReturnCode ->
                        when (thirdPartyReturnCode.returnCode) {
                            "API3241" -> {
                                // A null `data` leaves `isLocked` false, so the new-member hint is
                                // shown only when the server marks a new registration.
                                LockoutGuard.getInstance().isLocked = thirdPartyReturnCode.data?.isThirdPartyNewRegistered ?: false
                                if (LockoutGuard.getInstance().isLocked) {
                                    view.showNewMemberHint()
                                }
                                val session = thirdPartyReturnCode.data

                                session?.let {
                                    // A null token is passed to the login coroutine as an empty
                                    // string.
                                    val token = it.token ?: ""
                                    view.showLoading()
                                    // The `true` flag and this presenter go to
                                    // `ThirdPartyLoginCoroutine`, which runs on `scope` and is
                                    // therefore cancelled by `cancelJobs`.
                                    scope.launch { ThirdPartyLoginCoroutine(true, this@LoginMainPresenter, token, loginParam).run() }
                                }
                            }

                            "API3242" -> {
                                thirdPartyReturnCode.data?.let {
                                    BrivaNorState.hasCardData = true
                                    view.showSessionToken(it.token ?: "")
                                }
                            }

                            "API3243" -> {
                                view.showLoginErrorWithShop(thirdPartyReturnCode.message, lastAccount)
                                LoginPrefs.getInstance().cachedPhone = ""
                            }

                            "API3249" -> view.showToast(thirdPartyReturnCode.message)
                        }
                    })
            )
        }
    }
}
