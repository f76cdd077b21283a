/*
 * Phone number entry screen for registration or verification. onAttach reads the country id.
 * onCreate resolves the verify type and builds the LoginPresenter. onCreateView then passes that
 * presenter's disposables and the country id to the phone input presenter, so this order of
 * lifecycle calls matters. The next button hides the keyboard and submits. The
 * PhoneNumberInputView methods show progress or dialogs, forward messages to the input presenter,
 * or push the agreement or checksum screen.
 */
package app.login.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.torlanix.module.login.ui.LoginAppButton
import app.login.LoginModule
import app.login.config.LoginParams
import app.login.R
import login.button.impl.FacebookPhoneButton
import app.login.checksum.LoginChecksumFragment
import app.login.phonecountry.CountryProfileRepository
import app.login.phonecountry.PhoneInputPresenter
import app.login.phonecountry.PhoneInputView
import app.login.phonecountry.PhoneInputViewImpl
import app.login.phonecountry.PhoneNumberInputPresenter
import app.login.thirdparty3.LoginBaseFragment
import app.login.verify.VerifyType
import app.login.view.LoginAgreementFragment
import app.theme.UiHelper
import login.controller.LoginPrefs
import login.controller.ProgressOverlay

/**
 * 手機號碼輸入畫面 Input Phone Number Screen
 * 包含國碼與手機號碼 Include country code and phone number
 */
class PhoneNumberInputFragment : LoginBaseFragment(), PhoneNumberInputView {

    /**
     * Set from the module's shopId in onAttach; it chooses the CountryProfileRepository built in
     * onCreateView.
     */
    private var countryId: Int = 0
    /**
     * Starts as Register and is replaced in onCreate by the value from the arguments.
     */
    private var verifyType = VerifyType.Register

    //UI
    private lateinit var mPhoneNumberInput: View
    lateinit var mPhoneNumberInputMvpView: PhoneInputView
    lateinit var mPhoneNumberInputPresenter: PhoneInputPresenter
    lateinit var mRegisterPresenter: LoginPresenter

    override fun onAttach(context: Context) {
        countryId = (LoginModule.getInstance().moduleComponent as LoginParams).shopId
        if (context is FragmentActivity) {
            // Used later by dialogs and the button mode; it is only assigned here when the context
            // is a FragmentActivity.
            this.hostActivity = context
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register from where.
        val status = arguments?.getString("verifyType").let { VerifyType.from(it) }

        verifyType = if (status == VerifyType.Unknown) {
            VerifyType.Register
        } else {
            status
        }

        // Fully qualified because the imported LoginParams refers to the config class read in
        // onAttach.
        val params = app.login.phone.LoginParams(LoginPrefs.getInstance().fbAccessToken, verifyType)
        mRegisterPresenter = LoginPresenter(this, params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.login_fb_phonecheck_fragment, container, false)

        // 手機輸入初始化 Initial input phone number
        mPhoneNumberInput = view.findViewById(R.id.id_fb_login_phone_number_input)

        // Shares the LoginPresenter's disposables, so clearing them in onPause also affects
        // whatever this presenter adds there.
        mPhoneNumberInputPresenter = PhoneNumberInputPresenter(mRegisterPresenter.disposables, CountryProfileRepository(countryId))
        mPhoneNumberInputMvpView = PhoneInputViewImpl(mPhoneNumberInputPresenter, mPhoneNumberInput)

        mPhoneNumberInputPresenter.attachView(mPhoneNumberInputMvpView);

        mPhoneNumberInputPresenter.setOnCountrySelectedListener(CountryProfileCallback(this))

        // Next button
        val nextBtn = view.findViewById<LoginAppButton>(R.id.id_btn_next)
        nextBtn.apply {
            // Inside apply, this refers to the button, so the listener below needs the labelled
            // fragment reference instead.
            val button: LoginAppButton = this
            button.setLoginAppMode(FacebookPhoneButton(hostActivity))
            button.setOnClickListener(NextButtonClickListener(this@PhoneNumberInputFragment))
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Clears the disposables shared with the input presenter each time the screen pauses.
        mRegisterPresenter.disposables.compositeDisposable.clear()
        mPhoneNumberInputMvpView.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // auto show keyboard of phone number field
        mPhoneNumberInputMvpView.showKeyboard()
    }

    /**
     * Shows the message with an empty title; DismissClickListener only closes the dialog, and no
     * second listener is given.
     */
    override fun showDialog(message: String) {
        UiHelper.showConfirmProcessDialog(hostActivity, "", message, DismissClickListener, null)
    }

    override fun updatePhoneNumber(message: String) {
        mPhoneNumberInputPresenter.showMessage(message)
    }

    override fun startView() {
        ProgressOverlay.getInstance().showProgress()
    }

    override fun stopView() {
        ProgressOverlay.getInstance().hideProgress()
    }

    override fun openNextFragment() {
        pushFragment(LoginAgreementFragment())
    }

    override fun navigateToVerify(verifyStatus: VerifyType, isSmsOutOfLimit: Boolean, isOpenFlow: Boolean) {
        // orEmpty turns a missing code or number into "", so the bundle never stores null for
        // them.
        val countryCode: String? = mPhoneNumberInputPresenter.getCountryCode().orEmpty()
        val countryId: Int = mPhoneNumberInputPresenter.getSelectedCountryId()
        val phone: String? = mPhoneNumberInputPresenter.getPhoneNumber().orEmpty()

        pushFragment(LoginChecksumFragment().apply {
            arguments = Bundle().apply {
                putString("phoneServiceVerifyType", verifyStatus.value)
                putString("loginCountryCode", countryCode)
                putInt("loginCountryProfileId", countryId)
                putString("loginCellPhone", phone)
                putBoolean("checksumFlowFromRest", false)
                putBoolean("com.torlanix.login.fragments.issmsoutoflimit", isSmsOutOfLimit)
                // The token is always empty on this path, and checksumFlowFromRest above is always
                // false.
                putString("com.torlanix.login.fragments.token",  "")
                putBoolean("isOpenFlow", isOpenFlow)
            }
        })
    }
}
