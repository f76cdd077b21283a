/*
 * Drives the screen where a user types the verification code sent to their phone during login or
 * registration. onAttach reads the module parameters and the host activity. onCreate turns the
 * arguments written by newInstance into a LoginChecksumRepository, an AfterLoginHelper and a
 * LoginChecksumPresenter, and onActivityCreated binds the views and picks the next-button mode
 * from LockoutGuard state. The LoginCallback overrides, which the presenter can reach because it
 * receives this fragment, show dialogs, toggle the shared progress overlay, push follow-up
 * fragments or switch the dial and resend buttons on and off. Two CountdownHandler runnables
 * re-post themselves each second to count down the no-receive tip and the resend wait, and
 * onDestroy removes both.
 */
package app.login.checksum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.FragmentActivity
import app.util.StringUtils
import app.config.model.ReferrerBindingStore
import app.login.LoginDataHandler
import app.login.LoginModule
import app.login.R
import app.login.helper.AfterLoginHelper
import login.button.impl.ChecksumCompletedButton
import login.button.impl.FacebookLoginButton
import login.button.impl.PrimaryLoginButton
import app.recaptcha.CaptchaManager
import app.countdown.CountdownHandler
import app.login.verify.VerifyType
import app.login.config.LoginParams
import login.controller.LockoutGuard
import login.controller.LoginPrefs
import login.controller.ProgressOverlay
import app.login.thirdparty3.LoginBaseFragment
import app.login.thirdparty3.PasswordSettingFragment
import app.login.view.LoginAgreementFragment
import app.zenmetix.BrivaNorState
import app.theme.UiHelper
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.helpers.LoginEventBusHelper
import com.torlanix.module.login.ui.LoginChecksumButton
import java.util.regex.Pattern
import kotlinx.coroutines.cancel
import unnamed.ChecksumVerifyClickListener

/**
 * hostActivity, disposables and pushFragment are inherited. The lateinit view fields are bound in
 * onActivityCreated, so a call that reads them before then throws
 * UninitializedPropertyAccessException.
 */
internal class LoginChecksumFragment : LoginBaseFragment(), LoginCallback {

    /**
     * Built in onCreate from the repository's clientId and the fragment's disposables, and its
     * openFlow mirrors isOpenFlow.
     */
    private lateinit var afterLoginHelper: AfterLoginHelper
    /**
     * Filled in onAttach from LoginParams: versionCode takes shopId and versionName takes
     * countryCode, and both go into LoginChecksumRepository in onCreate.
     */
    private var versionCode: Int = 0
    private lateinit var versionName: String

    /**
     * Inflated in onCreateView, and every lookup in onActivityCreated goes through it.
     */
    lateinit var rootView: View
        private set
    /**
     * Assigned only inside the arguments block of onCreate, so the fragment needs the arguments
     * that newInstance writes before onActivityCreated, dismissDialog or onDestroy read it.
     */
    internal lateinit var presenter: LoginChecksumPresenter
    internal lateinit var btnNext: LoginChecksumButton
    internal lateinit var etChecksum: CustomInputTextLayout
    lateinit var tvNoReceiveSms: TextView
    internal lateinit var btnDisable: Button
    private lateinit var optInLayout: LinearLayout
    private lateinit var optInCheckBox: AppCompatCheckBox
    private lateinit var layoutOpenFlow: LinearLayout
    private lateinit var verifyBoardTip: TextView
    /**
     * Each overtime flag is set to true only by the confirm button of its alert dialog
     * (showProgress for dial, hideProgress for SMS) and is never cleared here, so once set, the
     * matching button is never re-enabled.
     */
    private var isDialOvertime: Boolean = false
    private var isSmsOvertime: Boolean = false
    private lateinit var btnResendVerifyCode: LoginChecksumButton
    private lateinit var btnDialVerify: LoginChecksumButton
    lateinit var verifyBoard: View
    /**
     * Read from the checksumFlowFromRest argument and forwarded to PasswordSettingFragment under
     * the key flowFromReset.
     */
    private var flowFromRest: Boolean = false
    private var isOpenFlow: Boolean = false
    /**
     * Starts false and takes the opt-in default in onActivityCreated only when the opt-in layout
     * is shown.
     */
    internal var optInChecked: Boolean = false

    /**
     * Initialised with hostActivity in onCreate, handed to the repository, and closed in
     * onDestroy.
     */
    private val captchaManager = CaptchaManager()

    /**
     * Backs the no-receive tip: noReceiveCountdownTask decrements its seconds counter, and
     * resetSeconds restores it once the count runs out.
     */
    private var resendCountdown = CountdownHandler(15000)

    /**
     * Each run writes the remaining seconds into the tip and, while the count is not negative,
     * schedules itself one second later, so the view ticks down without a timer thread.
     */
    private val noReceiveCountdownTask = object : Runnable {
        override fun run() {
            tvNoReceiveSms.text = String.format(
                getString(R.string.login_checksum_no_receive_tip_please_be_patient),
                resendCountdown.seconds.toString()
            )

            // Because the test is >= 0, zero is still shown for a full tick. Starting from 2, the
            // tip reads 2, 1, 0, and the run that finds -1 replaces the text at once with the
            // plain tip and enables the view.
            if (resendCountdown.seconds >= 0) {
                resendCountdown.postDelayed(this, 1000)
                resendCountdown.seconds--
            } else {
                tvNoReceiveSms.text = getString(R.string.login_checksum_no_receive_tip)
                tvNoReceiveSms.isEnabled = true
                // Resetting before stopping lets a later post start the count from the top again.
                resendCountdown.resetSeconds()
                resendCountdown.removeCallbacks(this)
            }
        }
    }

    /**
     * A separate count for the wait before the dial and resend buttons can be used again.
     * clearInput starts it and onCancel stops it early.
     */
    private var overseaResendCountdown = CountdownHandler(30000)

    private val overseaResendCountdownTask = object : Runnable {
        override fun run() {
            verifyBoardTip.text = String.format(
                getString(R.string.login_checksum_oversea_resent_checksum_wait),
                overseaResendCountdown.seconds.toString()
            )

            if (overseaResendCountdown.seconds >= 0) {
                overseaResendCountdown.postDelayed(this, 1000)
                overseaResendCountdown.seconds--
            } else {
                // A button whose overtime flag is set stays disabled when the wait ends, and only
                // the others come back.
                if (!isDialOvertime) {
                    enableDialVerify()
                }
                if (!isSmsOvertime) {
                    enableResendVerify()
                }

                overseaResendCountdown.resetSeconds()
                overseaResendCountdown.removeCallbacks(this)
                verifyBoardTip.text = ""
            }
        }
    }

    /**
     * Holds whatever ReferrerBindingStore.ifHasInfo returns in onCreate.
     */
    var referrerBindingStore: ReferrerBindingStore? = null

    /**
     * Shows a confirm dialog with msg; confirming dismisses it and pushes LoginAgreementFragment.
     */
    override fun showToast(msg: String) {
        UiHelper.showConfirmProcessDialog(hostActivity, "", msg, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            pushFragment(LoginAgreementFragment())
        }, null)
    }

    /**
     * Pushes PasswordSettingFragment with the presenter's phone details and the two flow flags.
     * The keys are literal strings here, and flowFromReset is a different key from the
     * checksumFlowFromRest this fragment reads its own flag from.
     */
    override fun dismissDialog() {
        val fragment = PasswordSettingFragment()
        val bundle = Bundle()
        bundle.putString("loginCountryCode", presenter.countryCode)
        bundle.putInt("loginCountryProfileId", presenter.countryProfileId)
        bundle.putString("loginCellPhone", presenter.phoneNumber)
        bundle.putBoolean("flowFromReset", flowFromRest)
        bundle.putBoolean("isOpenFlow", isOpenFlow)
        fragment.arguments = bundle
        pushFragment(fragment)
    }

    /**
     * Shows the dial-overtime alert. Confirming sets isDialOvertime before navigateBack, so that
     * call skips the dial button and shows the all-overtime tip if SMS is already overtime;
     * disableDialVerify then greys it.
     */
    override fun showProgress() {
        UiHelper.showAlertDialog(hostActivity,
            getString(R.string.login_checksum_oversea_dial_overtimes),
            getString(R.string.login_checksum_oversea_dial_overtimes_description),
            getString(R.string.login_checksum_oversea_overtimes_confirm),
            DialogInterface.OnClickListener { dialog, _ ->
                isDialOvertime = true
                navigateBack()
                disableDialVerify()
                dialog.dismiss()
            },
            "", null, null)
    }

    /**
     * Starts the one-second wait on the verify board and greys both buttons. The countdown's last
     * run re-enables whichever buttons are not overtime and clears the tip.
     */
    override fun clearInput() {
        overseaResendCountdownTask.let { overseaResendCountdown.post(it) }
        disableResendVerify()
        disableDialVerify()
    }

    /**
     * When both channels are overtime, only the tip changes, to the all-overtime text in the
     * overtime hint colour; otherwise each button not yet overtime is switched back on.
     */
    override fun navigateBack() {
        if (isDialOvertime && isSmsOvertime) {
            verifyBoardTip.text = getString(R.string.login_checksum_oversea_all_overtimes)
            verifyBoardTip.setTextColor(ContextCompat.getColor(hostActivity, R.color.oversea_overtimes_hint_text))
        }

        if (!isDialOvertime) {
            enableDialVerify()
        }

        if (!isSmsOvertime) {
            enableResendVerify()
        }
    }

    /**
     * Mirrors showProgress for SMS: the flag is set first so navigateBack leaves the resend button
     * off.
     */
    override fun hideProgress() {
        UiHelper.showAlertDialog(hostActivity,
            getString(R.string.login_checksum_oversea_sms_overtimes),
            getString(R.string.login_checksum_oversea_sms_overtimes_description),
            getString(R.string.login_checksum_oversea_overtimes_confirm),
            DialogInterface.OnClickListener { dialog, _ ->
                isSmsOvertime = true
                navigateBack()
                disableResendVerify()
                dialog.dismiss()
            },
            "", null, null)
    }

    override fun showErrorMessage(msg: String) {
        UiHelper.showConfirmProcessDialog(hostActivity, "", msg,
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null)
    }

    /**
     * Greyed state: disabled, with the disable colour as background and a white icon and text. The
     * drawable lookup is force-unwrapped, so a missing resource throws here.
     */
    private fun disableDialVerify() {
        btnDialVerify.isEnabled = false
        btnDialVerify.setBackgroundResource(R.color.login_btn_disable)
        var dialPhoneIcon = ContextCompat.getDrawable(hostActivity, R.drawable.icon_login_call)
        dialPhoneIcon = UiHelper.tintDrawable(dialPhoneIcon!!,
            ContextCompat.getColor(hostActivity, R.color.white),
            ContextCompat.getColor(hostActivity, R.color.white))

        btnDialVerify.setCompoundDrawablesWithIntrinsicBounds(dialPhoneIcon, null, null, null)
        btnDialVerify.setTextColor(ContextCompat.getColor(hostActivity, R.color.white))
    }

    private fun disableResendVerify() {
        btnResendVerifyCode.isEnabled = false
        btnResendVerifyCode.setBackgroundResource(R.color.login_btn_disable)
        var resendVerifyIcon = ContextCompat.getDrawable(hostActivity, R.drawable.icon_login_resend)
        resendVerifyIcon = UiHelper.tintDrawable(resendVerifyIcon!!,
            ContextCompat.getColor(hostActivity, R.color.white),
            ContextCompat.getColor(hostActivity, R.color.white))
        btnResendVerifyCode.setCompoundDrawablesWithIntrinsicBounds(resendVerifyIcon, null, null, null)
        btnResendVerifyCode.setTextColor(ContextCompat.getColor(hostActivity, R.color.white))
    }

    /**
     * Active state: enabled, with the resend-button background drawable, the icon tinted
     * btn_dial_phone_icon and the text in cms_color_black_20. The resend variant differs only in
     * its icon and icon colour.
     */
    private fun enableDialVerify() {
        var dialPhoneIcon = ContextCompat.getDrawable(hostActivity, R.drawable.icon_login_call)
        dialPhoneIcon = UiHelper.tintDrawable(dialPhoneIcon!!, ContextCompat.getColor(hostActivity, R.color.btn_dial_phone_icon), ContextCompat.getColor(hostActivity, R.color.btn_dial_phone_icon))
        btnDialVerify.isEnabled = true
        btnDialVerify.setBackgroundResource(R.drawable.bg_login_resend_checksum_btn)
        btnDialVerify.setCompoundDrawablesWithIntrinsicBounds(dialPhoneIcon, null, null, null)
        btnDialVerify.setTextColor(ContextCompat.getColor(hostActivity, R.color.cms_color_black_20))
    }

    private fun enableResendVerify() {
        var resendVerifyIcon = ContextCompat.getDrawable(hostActivity, R.drawable.icon_login_resend)
        resendVerifyIcon = UiHelper.tintDrawable(resendVerifyIcon!!, ContextCompat.getColor(hostActivity, R.color.btn_sms_icon), ContextCompat.getColor(hostActivity, R.color.btn_sms_icon))
        btnResendVerifyCode.isEnabled = true
        btnResendVerifyCode.setBackgroundResource(R.drawable.bg_login_resend_checksum_btn)
        btnResendVerifyCode.setCompoundDrawablesWithIntrinsicBounds(resendVerifyIcon, null, null, null)
        btnResendVerifyCode.setTextColor(ContextCompat.getColor(hostActivity, R.color.cms_color_black_20))
    }

    /**
     * showLoading and onLoginSuccess both show the shared ProgressOverlay, and onLoginFailure is
     * the only method here that hides it.
     */
    override fun showLoading() {
        ProgressOverlay.getInstance().showProgress()
    }

    override fun onLoginSuccess() {
        ProgressOverlay.getInstance().showProgress()
    }

    override fun onLoginFailure() {
        ProgressOverlay.getInstance().hideProgress()
    }

    override fun onRegister() {
        pushFragment(LoginAgreementFragment())
    }

    /**
     * Stops the verify-board wait early and clears its tip without touching the button states.
     */
    override fun onCancel() {
        overseaResendCountdown.resetSeconds()
        overseaResendCountdown.removeCallbacks(overseaResendCountdownTask)
        verifyBoardTip.text = ""
    }

    /**
     * Runs after onCreateView, so rootView exists. It binds the views, attaches the listeners,
     * starts both verify-board buttons in the active state and chooses the next-button mode.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val layoutPhone = rootView.findViewById<View>(R.id.id_layout_phone)
        val tvPhoneNum = layoutPhone.findViewById<TextView>(R.id.id_tv_phone_num)
        tvPhoneNum.text = String.format(getString(R.string.login_phone_number_with_country_code_format),
            presenter.countryCode, presenter.phoneNumber)

        tvNoReceiveSms = rootView.findViewById(R.id.id_tv_no_receive_sms)
        // The same listener class serves the no-receive tip and btnNext, told apart by the 0 here
        // and the 1 given to btnNext.
        tvNoReceiveSms.setOnClickListener(ChecksumVerifyClickListener(0, this))
        // Stays disabled until noReceiveCountdownTask runs out and enables it.
        tvNoReceiveSms.isEnabled = false
        etChecksum = rootView.findViewById(R.id.id_et_checksum)
        etChecksum.setNumberInputType()
        etChecksum.editText.addTextChangedListener(VerifyCodeTextWatcher(this))

        verifyBoard = rootView.findViewById(R.id.oversea_verify_board)
        btnResendVerifyCode = verifyBoard.findViewById(R.id.oversea_btn_resend_checksum)
        btnResendVerifyCode.setOnClickListener(GetTokenClickListener(this))
        verifyBoardTip = verifyBoard.findViewById(R.id.oversea_verify_board_tip)
        btnDialVerify = verifyBoard.findViewById(R.id.oversea_btn_dial_verify)
        btnDialVerify.setOnClickListener(DialNumberClickListener(this))

        // Both buttons start active, and only clearInput and the overtime dialogs turn them off
        // later.
        enableResendVerify()
        enableDialVerify()

        btnDisable = rootView.findViewById(R.id.id_btn_disable)
        btnDisable.visibility = View.VISIBLE
        btnDisable.setTextColor(Color.parseColor("#ffffff"))

        btnNext = rootView.findViewById(R.id.id_btn_next)

        // The first matching case wins. Locked out uses FacebookLoginButton; otherwise an active
        // hint layout on the lockout source uses PrimaryLoginButton; otherwise risk-locked uses
        // ChecksumCompletedButton; if no case matches, no mode is set.
        if (LockoutGuard.getInstance().isLockedOut) {
            btnNext.setLoginChecksumMode(FacebookLoginButton(hostActivity))
            // Under opt-in-only registration, only btnDisable gets the completed label; otherwise
            // both buttons get the next-step label.
            if (UiHelper.isOptInOnlyRegistration(BrivaNorState.registrationSetting)) {
                btnDisable.text = getString(R.string.login_checksum_completed)
            } else {
                btnNext.text = getString(R.string.login_checksum_nextstep)
                btnDisable.text = getString(R.string.login_checksum_nextstep)
            }
        } else {
            val lockoutSource = LockoutGuard.getInstance().lockoutSource
            // lockoutSource is cast to LoginDataHandler with as, so a non-null value of another
            // type throws ClassCastException here.
            if (lockoutSource != null && (lockoutSource as LoginDataHandler).activity.hintLayout.isActive()) {
                btnNext.setLoginChecksumMode(PrimaryLoginButton(hostActivity))
                btnDisable.text = getString(R.string.login_checksum_nextstep)
            } else if (LockoutGuard.getInstance().isRiskLocked) {
                btnNext.setLoginChecksumMode(ChecksumCompletedButton(hostActivity))
                if (UiHelper.isOptInOnlyRegistration(BrivaNorState.registrationSetting)) {
                    btnDisable.text = getString(R.string.login_checksum_completed)
                } else {
                    btnNext.text = getString(R.string.login_checksum_nextstep)
                    btnDisable.text = getString(R.string.login_checksum_nextstep)
                }
            }
        }

        // btnNext is hidden whatever mode was chosen, while btnDisable stays visible.
        btnNext.visibility = View.GONE
        btnNext.setOnClickListener(ChecksumVerifyClickListener(1, this))
        // The opt-in views are bound only on this path and shown only when a lock state also
        // holds. Otherwise optInLayout and optInCheckBox stay unbound.
        if (!isOpenFlow && BrivaNorState.hasCardData && UiHelper.isOptInOnlyRegistration(BrivaNorState.registrationSetting)) {
            optInLayout = rootView.findViewById(R.id.opt_in_layout)
            optInCheckBox = optInLayout.findViewById(R.id.opt_in_checkbox)
            // The listener is attached before isChecked is set below. CompoundButton notifies only
            // on an actual change, so a default of true fires CheckChangeListener and a default of
            // false does not.
            optInCheckBox.setOnCheckedChangeListener(CheckChangeListener(this))
            optInCheckBox.text = getString(R.string.brivanor_setting_registration_opt_in_checkbox_text)
            CompoundButtonCompat.setButtonTintList(optInCheckBox, ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.dark_sky_blue)))
            val optInChecked = UiHelper.isOptInDefaultOn(BrivaNorState.registrationSetting)
            if (LockoutGuard.getInstance().isLockedOut || LockoutGuard.getInstance().isRiskLocked) {
                optInCheckBox.isChecked = optInChecked
                // The local val shadows the field, so the field is assigned through this.
                this.optInChecked = optInChecked
                optInLayout.visibility = View.VISIBLE
            }
        }
        // The open-flow panel appears only in open flow and only under a lock state.
        if (isOpenFlow && (LockoutGuard.getInstance().isLockedOut || LockoutGuard.getInstance().isRiskLocked)) {
            layoutOpenFlow = rootView.findViewById(R.id.layout_open_flow)
            layoutOpenFlow.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request code 2 is handled, and only with RESULT_OK and non-null data. The
            // message is read from the Play services SMS message extra.
            2 -> if (data != null && resultCode == Activity.RESULT_OK) {
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                if (message != null) {
                    // the first run of digits in the SMS is the verify code
                    val matcher = Pattern.compile("\\d+").matcher(message)
                    // Example: "Code 482913, valid 5 min" yields 482913, not 5, while a message
                    // with no digits passes null to setText.
                    val verifyCode = if (matcher.find()) matcher.group(0) else null
                    etChecksum.setText(verifyCode)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The moduleComponent cast throws ClassCastException if it is not LoginParams.
     */
    override fun onAttach(context: Context) {
        val params = LoginModule.getInstance().moduleComponent as LoginParams
        versionCode = params.shopId
        versionName = params.countryCode

        // hostActivity is set before super.onAttach, so it is already available when onCreate builds
        // AfterLoginHelper and initialises the captcha.
        if (context is FragmentActivity) {
            hostActivity = context
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireContext is valid here because onAttach has already run.
        referrerBindingStore = ReferrerBindingStore(this.requireContext()).ifHasInfo()

        // Everything built in this block depends on arguments; without them, presenter and
        // afterLoginHelper stay unassigned.
        arguments?.let {
            flowFromRest = it.getBoolean(ARGUMENT_FLAG_FLOW_FROM_RESET)
            it.getBoolean(ARGUMENT_FLAG_IS_SMS_Out_OF_LIMIT)
            isOpenFlow = it.getBoolean(ARGUMENT_FLAG_OPEN_FLOW)

            // A CellPhoneVerify request verifies as Register but resends as CellPhoneVerify, and
            // any other type is used for both.
            var verifyType = VerifyType.from(it.getString(ARGUMENT_CHECK_SUM_VERIFY_TYPE))
            val resendVerifyType: VerifyType
            if (verifyType == VerifyType.CellPhoneVerify) {
                verifyType = VerifyType.Register
                resendVerifyType = VerifyType.CellPhoneVerify
            } else {
                resendVerifyType = verifyType
            }

            // Missing strings fall back to empty, and a missing profile id reads as 0 through
            // Bundle.getInt.
            val countryCode = it.getString(ARGUMENT_LOGIN_COUNTRY_CODE) ?: ""
            val countryProfileId = it.getInt(ARGUMENT_LOGIN_COUNTRY_PROFILE_ID)
            val phoneNum = it.getString(ARGUMENT_LOGIN_CELL_PHONE) ?: ""
            val token = it.getString(ARGUMENT_TOKEN) ?: ""

            // The repository gets the same captchaManager that onCreate initialises and onDestroy
            // closes.
            val repository = LoginChecksumRepository(versionCode, versionName, countryCode, countryProfileId, phoneNum, token, verifyType, resendVerifyType, optInChecked, captchaManager)
            // AfterLoginHelper and the presenter share the fragment's disposables.
            afterLoginHelper = AfterLoginHelper(hostActivity, repository.clientId, disposables)
            afterLoginHelper.openFlow = isOpenFlow

            presenter = LoginChecksumPresenter(this, disposables, repository, afterLoginHelper, LoginPrefs.getInstance())
        }

        LoginEventBusHelper(this)
        // Starts the no-receive countdown as soon as the fragment is created.
        noReceiveCountdownTask.let { resendCountdown.post(it) }
        // hostActivity was set in onAttach, so it is available here.
        captchaManager.init(hostActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.login_checksum_fragment, container, false)

        return rootView
    }

    /**
     * Removes both self-reposting runnables so neither updates views after destruction, then hides
     * the keyboard, cancels the presenter's coroutine scope and closes the captcha.
     */
    override fun onDestroy() {
        super.onDestroy()

        resendCountdown.removeCallbacks(noReceiveCountdownTask)
        overseaResendCountdown.removeCallbacks(overseaResendCountdownTask)
        UiHelper.hideSoftInput(hostActivity, etChecksum)
        presenter.uiScope.cancel()
        captchaManager.close()
    }

    override fun onPause() {
        super.onPause()
        // onPause hides the keyboard and onResume shows it again after a delay, so focus returns
        // to the code field each time the screen comes back.
        etChecksum.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        etChecksum.showKeyboardDelayed()
    }

    /**
     * Confirming leads to LoginAgreementFragment, the same result as showToast.
     */
    override fun setEmail(msg: String) {
        UiHelper.showConfirmProcessDialog(hostActivity, "", msg,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                pushFragment(LoginAgreementFragment())
            }, null)
    }

    override fun setPhone(msg: String) {
        // The dialog waits for the shake animation to end, so the error appears only after the
        // input has visibly shaken.
        etChecksum.shake(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                UiHelper.showConfirmProcessDialog(hostActivity, "",
                    msg, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null)
            }
        })
    }

    /**
     * Confirming goes through onRegister, which also ends at LoginAgreementFragment.
     */
    override fun setPassword(msg: String) {
        UiHelper.showConfirmProcessDialog(hostActivity, "", msg,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                onRegister()
            }, null)
    }

    /**
     * Constructor
     *
     * @param countryCode                   String
     * @param countryProfileId              Int
     * @param cellPhone                     String
     * @param checksumVerifyType            VerifyType
     * @param flowFromRest                  Boolean
     * @param isSmsOutOfLimit               Boolean
     * @param token                         String
     *
     * @return LoginChecksumFragment
     */
    companion object Factory {
        /**
         * These bundle keys are shared by newInstance and onCreate, so renaming one side alone
         * loses that argument.
         */
        private const val ARGUMENT_CHECK_SUM_VERIFY_TYPE = "phoneServiceVerifyType"
        private const val ARGUMENT_LOGIN_COUNTRY_CODE = "loginCountryCode"
        private const val ARGUMENT_LOGIN_COUNTRY_PROFILE_ID = "loginCountryProfileId"
        private const val ARGUMENT_LOGIN_CELL_PHONE = "loginCellPhone"
        private const val ARGUMENT_FLAG_FLOW_FROM_RESET = "checksumFlowFromRest"
        private const val ARGUMENT_FLAG_IS_SMS_Out_OF_LIMIT = "com.torlanix.login.fragments.issmsoutoflimit"
        private const val ARGUMENT_TOKEN = "com.torlanix.login.fragments.token"
        private const val ARGUMENT_FLAG_OPEN_FLOW = "isOpenFlow"

        @JvmStatic
        @JvmOverloads
        fun newInstance(countryCode: String?,
                        countryProfileId: Int,
                        cellPhone: String?,
                        checksumVerifyType: VerifyType,
                        flowFromRest: Boolean,
                        isSmsOutOfLimit: Boolean,
                        token: String?,
                        isOpenFlow: Boolean = false): LoginChecksumFragment {
            val fragment = LoginChecksumFragment()
            val args = Bundle()
            // Stored as its string value and turned back with VerifyType.from in onCreate.
            args.putString(ARGUMENT_CHECK_SUM_VERIFY_TYPE, checksumVerifyType.value)
            // The country code and phone number are passed through StringUtils.toDisplayText before
            // they are stored, but the token is stored as given.
            args.putString(ARGUMENT_LOGIN_COUNTRY_CODE, StringUtils.toDisplayText(countryCode))
            args.putInt(ARGUMENT_LOGIN_COUNTRY_PROFILE_ID, countryProfileId)
            args.putString(ARGUMENT_LOGIN_CELL_PHONE, StringUtils.toDisplayText(cellPhone))
            args.putBoolean(ARGUMENT_FLAG_FLOW_FROM_RESET, flowFromRest)
            args.putBoolean(ARGUMENT_FLAG_IS_SMS_Out_OF_LIMIT, isSmsOutOfLimit)
            args.putString(ARGUMENT_TOKEN, token)
            args.putBoolean(ARGUMENT_FLAG_OPEN_FLOW, isOpenFlow)
            fragment.arguments = args
            return fragment
        }
    }
}
