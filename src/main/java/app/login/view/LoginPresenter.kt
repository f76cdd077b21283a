/*
 * Binds the login screen's views to a login flow controller and shows the flow's results. The init
 * block looks up the buttons, ad image, anti-fraud text and phone input in the given view and
 * wires their click and scroll listeners. It then attaches the phone input to its presenter and
 * asks the flow controller to load register data. The flow controller receives this object as its
 * LoginView and calls back through the overrides, which toggle the progress overlay, show dialogs,
 * record analytics, or replace the content fragment through the fragment router with an arguments
 * bundle. Property initializers run before the init block, so every collaborator exists when init
 * uses it.
 */
package app.login.view

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsEvents
import app.analytics2.FacebookEvents
import app.common.ui.AdultCensorConfig
import app.config.model.ReferrerBindingStore
import app.ui.loading.ConfigurableDialogFragment
import app.facebook.FacebookManager
import app.login.LoginContextHolder
import app.login.LoginEventHandler
import app.login.LoginViewHelper
import app.login.R
import app.login.helper.AfterLoginHelper
import login.button.impl.EmailLoginButton
import login.button.impl.FacebookMainButton
import login.button.impl.ThirdPartyLoginButton
import app.login.checksum.LoginChecksumFragment
import login.controller.FragmentRouter
import login.controller.LockoutGuard
import login.controller.LoginPrefs
import login.controller.ProgressOverlay
import login.controller.SessionTimer
import app.login.password.PasswordFragment
import app.login.phonecountry.CountryProfileRepository
import app.login.phonecountry.PhoneInputView
import app.login.phonecountry.PhoneInputViewImpl
import app.login.phonecountry.PhoneNumberInputPresenter
import app.login.phone.PhoneNumberInputFragment
import app.ui.dialog.CoroutineUtils
import app.login.thirdparty3.ThirdPartyPhoneCheckFragment
import app.login.verify.VerifyType
import app.navigation.Titled
import app.recaptcha.CaptchaManager
import app.rx.DisposableHolder
import app.settings.AppConfig
import app.settings.LoginType
import app.loginstore.LoginTypeStore
import app.theme.UiHelper
import app.ui.dialog.AppUtils
import app.ui.helper.ImageLoader
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot
import com.torlanix.module.login.ui.LinkTextView
import com.torlanix.module.login.ui.LoginAppButton
import com.torlanix.module.login.ui.LoginFBBtn
import com.torlanix.module.login.ui.LoginScrollView
import app.login.controller.ImageLoaderManager

class LoginPresenter constructor(
    shopId: Int,
    versionName: String,
    view: View,
    internal val mHostFragment: Fragment,
    internal val mHostActivity: FragmentActivity,
    internal val mFAManager: SessionTimer,
    private val mImageLoaderManager: ImageLoaderManager,
    internal val progressBarManager: ProgressOverlay,
    internal val mIdManager: Titled,
    internal val mFbComponent: FacebookManager,
    internal val mNavigateManager: FragmentRouter
) : LoginView {
    /**
     * A single instance is passed to the phone presenter, the flow controller and the after-login
     * helper.
     */
    private val networkManager = DisposableHolder()
    /**
     * Country profiles come from a repository built for shopId. This same presenter is given to
     * the flow controller and wrapped by the phone input view.
     */
    private val phoneInputManager =
        PhoneNumberInputPresenter(networkManager, CountryProfileRepository(shopId))
    private val thirdPartyButton: LoginAppButton
    private val mImageView: ImageView
    private val loginButton: LoginAppButton
    private val antiFraudText: TextView
    private val phoneInputView: PhoneInputView
    /**
     * Handed only to the repository inside the flow controller.
     */
    private val loginModel = CaptchaManager()

    /**
     * Null when ReferrerBindingStore has no info. It is passed unchanged to doThirdPartyLogin.
     */
    internal val authInfo: ReferrerBindingStore?
    internal val mContext: Context
    /**
     * The presenter side of the screen. It is built with this object as its view, so it can call
     * any LoginView method below once init has finished.
     */
    internal val loginFlowController: LoginFlowController =
        LoginMainPresenter(
            networkManager, LoginMainRepository(
                shopId,
                versionName,
                loginModel
            ),
            phoneInputManager, this,
            AfterLoginHelper(mHostActivity, shopId, networkManager)
        )

    // Login failure dialog with a "learn more" action beside OK.
    fun showLoginFailedDialog(message: String?) {
        // OK is the positive button and has no listener. "Learn more" is the negative button,
        // handled by LoginDialogClickListener with this presenter.
        val title = mHostActivity.getString(R.string.user_login_failed)
        val learnMoreListener = LoginDialogClickListener(this)
        val negativeText = mHostActivity.getString(R.string.learn_more)
        val positiveText = mHostActivity.getString(app.R.string.ok)
        val fragmentManager = mHostActivity.supportFragmentManager
        val dialog = ConfigurableDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putString("positiveButtonText", positiveText)
            putString("negativeButtonText", negativeText)
        }
        dialog.positiveListener = null
        dialog.negativeListener = learnMoreListener
        // Shown with a fixed tag in the activity's fragment manager.
        dialog.show(fragmentManager, "com.torlanix.dialog.questionDialog")
    }

    override fun showThirdPartyAuthInfo(authInfoRoot: ThirdPartyAuthInfoRoot) {
        val data = authInfoRoot.data
        // Button content comes from the server data. A click records a shop-account login start,
        // then hands authInfo to the flow controller.
        thirdPartyButton.setLoginAppMode(
            ThirdPartyLoginButton(
                mContext,
                data.thirdPartyBtnContent
            )
        )
        thirdPartyButton.visibility = View.VISIBLE
        thirdPartyButton.setOnClickListener {
            AnalyticsEvents.trackLogin(
                mContext.getString(R.string.fa_login_method_shop_account),
                mContext.getString(R.string.fa_login_status_start), null
            )
            loginFlowController.doThirdPartyLogin(authInfo)
        }
    }

    override fun showSessionToken(token: String) {
        // The token is passed under a fixed argument key, and the phone check fragment replaces
        // the current content.
        mNavigateManager.replaceContentFragment(ThirdPartyPhoneCheckFragment().apply {
            arguments = Bundle().apply {
                putString("com.torlanix.login.fragments.loginthirdpartyphoneverify.token", token)
            }
        }, null)
    }

    override fun hideLoading() {
        progressBarManager.hideProgress()
    }

    override fun resetLoginState() {
        // Calls startTimer and then stopTimer on the session timer. The Facebook click handler and
        // showCountryChanged use the same pair.
        mFAManager.startTimer()
        mFAManager.stopTimer()
    }

    override fun showLoading() {
        progressBarManager.showProgress()
    }

    override fun navigateToRegister(
        countryCode: String?,
        countryProfileId: Int,
        phoneNumber: String?,
        verifyType: VerifyType,
        isResetPassword: Boolean,
        isLock: Boolean,
        token: String?,
        isPaZhengResetPassword: Boolean
    ) {

        // A null token is turned into "" before it reaches the checksum fragment.
        val fragments = LoginChecksumFragment.newInstance(
            countryCode,
            countryProfileId,
            phoneNumber,
            verifyType,
            isResetPassword,
            isLock,
            token ?: "", isPaZhengResetPassword
        )

        mNavigateManager.replaceContentFragment(
            fragments, null
        )
    }

    override fun showErrorDialog(message: String) {
        // The first listener dismisses the dialog and asks the flow controller to start
        // registration. The second hides the progress overlay and then dismisses.
        UiHelper.showForgetPasswordDialog(mContext, "", message, { dialog, _ ->
            dialog.dismiss()
            loginFlowController.requestRegister()
        }, { dialog, _ ->
            progressBarManager.hideProgress()
            dialog.dismiss()
        })
    }

    override fun showPhoneVerify(
        countryCode: String,
        countryProfileId: Int,
        phoneNumber: String?
    ) {
        // Opens the password step with the country code, profile id and phone number as arguments.
        mNavigateManager.replaceContentFragment(PasswordFragment().apply {
            arguments = Bundle().apply {
                putString("loginCountryCode", countryCode)
                putInt("loginCountryProfileId", countryProfileId)
                putString("loginCellPhone", phoneNumber)
            }
        }, null)
    }

    override fun showLoginAd(data: LayoutTemplateData) {
        // With adult censoring on, the ad stays hidden. Otherwise "https:" is prefixed to the
        // picture path, so a path starting with "//" becomes an https URL, and the result then
        // goes through toProductionUrl.
        if (!AdultCensorConfig.instance.shouldShowAdultCensor()) {
            val url = AppUtils.toProductionUrl(
                "https:" + data.picturePath.fullUrl
            )
            // The image loads only when the manager has a listener, and that listener must be a
            // LoginViewHelper to supply the activity.
            mImageLoaderManager.getListener()?.let {
                ImageLoader.getInstance((it as LoginViewHelper).activity).displayImage(
                    url,
                    mImageView
                )
            }
            mImageView.visibility = View.VISIBLE
            // A tap opens the layout template only while the router has a host, and the host must
            // be a LoginEventHandler.
            mImageView.setOnClickListener {
                mNavigateManager.host?.let {
                    val activity = (it as LoginEventHandler).activity
                    CoroutineUtils.startLayoutTemplate(activity, AppConfig.shopId, data)
                }
            }
        } else {
            mImageView.visibility = View.GONE
        }
        // The keyboard is shown in both branches, whether or not the ad is visible.
        phoneInputView.showKeyboard()
    }

    override fun showNewMemberHint() {
        // Records a shop-account sign-up finish and a Facebook phone registration event. Nothing
        // visible changes.
        AnalyticsEvents.trackSignUp(
            mContext.getString(R.string.fa_login_method_shop_account),
            mContext.getString(R.string.fa_login_status_finish), null
        )
        FacebookEvents.trackPhoneRegistration(mContext)
    }

    override fun showCountryChanged() {
        mFAManager.startTimer()
        mFAManager.stopTimer()
        AnalyticsEvents.trackLogin(
            mContext.getString(R.string.fa_login_method_phone),
            mContext.getString(R.string.fa_login_status_start), null
        )
    }

    override fun showLoginErrorWithShop(message: String, url: String?) {
        // After the dialog is dismissed, a non-null url is opened through showAccountError.
        UiHelper.showOkDialog(mContext, message) { dialog, _ ->
            dialog.dismiss()
            url?.let { showAccountError(it) }
        }
    }

    override fun showToast(message: String) {
        // Shown as a confirm dialog whose button only dismisses it.
        UiHelper.showConfirmProcessDialog(mContext, "", message, { dialog, _ ->
            dialog.dismiss()
        }, null)
    }

    override fun showRegisterErrorDialog(message: String) {
        UiHelper.showConfirmProcessDialog(
            mContext,
            "",
            message,
            { dialog, _ ->
                dialog.dismiss()
                // The flow continues with onNextClicked only after the dialog is dismissed.
                loginFlowController.onNextClicked()
            },
            null
        )
    }

    override fun showAccountError(url: String?) {
        // Nothing opens unless LoginPrefs holds a provider, and that provider must be a
        // LoginContextHolder.
        LoginPrefs.getInstance().provider?.let {
            val activity = (it as LoginContextHolder).activity
            activity.navigator.openWebPage(activity, url)
        }
    }

    override fun navigateToPage(verifyType: VerifyType) {
        mNavigateManager.replaceContentFragment(PhoneNumberInputFragment().apply {
            arguments = Bundle().apply {
                // The verify type is passed as its string value.
                putString("verifyType", verifyType.value)
            }
        }, null)
    }

    init {
        // Set first, because the referrer store, button modes and strings below all need it.
        this.mContext = view.context

        val builder = ReferrerBindingStore(mContext)
        authInfo = builder.ifHasInfo()

        // The view must contain every id looked up here. The phone number input is wrapped
        // together with the shared phone presenter.
        thirdPartyButton =
            view.findViewById(R.id.id_btn_thirdparty_login)
        mImageView = view.findViewById(R.id.id_login_img)
        loginButton = view.findViewById(R.id.id_btn_login)
        antiFraudText = view.findViewById(R.id.login_anti_fraud)

        phoneInputView =
            PhoneInputViewImpl(phoneInputManager, view.findViewById(R.id.id_phone_number_input))
        val facebookLoginButton: LoginFBBtn = view.findViewById(R.id.id_btn_fb_login)

        val linkTipTextView: LinkTextView =
            view.findViewById(R.id.id_login_main_link_tip)
        // Both links act only while the router has a host, and that host must be a
        // LoginEventHandler.
        linkTipTextView.setMemberRightListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                mNavigateManager.host?.let {
                    val activity = (it as LoginEventHandler).activity
                    activity.navigator.openMemberRight(activity)
                }
            }
        })
        linkTipTextView.setPrivacyListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                mNavigateManager.host?.let {
                    val activity = (it as LoginEventHandler).activity
                    activity.navigator.openPrivacy(activity)
                }
            }
        })

        facebookLoginButton.setLoginAppMode(FacebookMainButton(mContext))
        // Hides the keyboard and runs the timer pair, then records a Facebook login start.
        facebookLoginButton.setOnClickListener {
            phoneInputView.hideKeyboard()

            mFAManager.startTimer()
            mFAManager.stopTimer()

            AnalyticsEvents.trackLogin(
                mContext.getString(R.string.fa_login_method_facebook),
                mContext.getString(R.string.fa_login_status_start),
                null
            )

            // The Facebook login type is saved before the login starts, whatever its result.
            LoginTypeStore(mContext).setLoginType(LoginType.Facebook)

            // The callback is registered before facebookLogin is called, so the result reaches
            // LoginFacebookCallback.
            mFbComponent.setFacebookCallbackListener(LoginFacebookCallback(this))

            mFbComponent.facebookLogin(mHostActivity)
        }

        loginButton.setLoginAppMode(EmailLoginButton(mContext))
        // Hides the keyboard and opens the country picker through the flow controller.
        loginButton.setOnClickListener {
            phoneInputView.hideKeyboard()
            loginFlowController.showCountryPicker()
        }

        val scrollView: LoginScrollView = view.findViewById(R.id.login_scrollview)
        // Any scroll hides the keyboard, whatever the offsets are.
        scrollView.setOnScrollListener { _, _, _, _ ->
            phoneInputView.hideKeyboard()
        }

        // Anti fraud
        if (AppConfig.isShopFeatureEnabled) {
            // The heading is colored red over its full length. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
            // appended content text from taking that color.
            val antiFraudTextStr = mContext.getString(R.string.anti_fraud_head)
            val antiFraudTextSpan = SpannableString(antiFraudTextStr)

            val color = mContext.resources.getColor(R.color.cms_color_regularRed, null)
            antiFraudTextSpan.setSpan(
                ForegroundColorSpan(color),
                0,
                antiFraudTextSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            antiFraudText.text = antiFraudTextSpan
            antiFraudText.append(mContext.getString(R.string.anti_fraud_content))
        }

        // The phone presenter gets its view before the flow controller starts loading register
        // data.
        phoneInputManager.attachView(phoneInputView)
        loginFlowController.loadRegisterData()
    }
}
