/*
 * Hosts the forced password reset screen: a masked password field and a login button that stays
 * disabled until six characters are typed. Arguments written by newInstance are read in onAttach
 * to build the repository, the presenter and its AfterLoginHelper, so the presenter exists before
 * onCreateView wires the click handler. A click hides the keyboard and hands the text to the
 * presenter, which calls back into showPasswordError and hideProgress. The lifecycle hooks pair
 * up: onStart registers with EventBus and onStop unregisters and clears the presenter's
 * disposables, onResume and onPause show and hide the keyboard, and onDetach cancels the
 * presenter's coroutine job.
 */
package e.a.b.b.forcereset

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.helpers.LoginEventBusHelper
import app.login.LoginContextHolder
import app.main.modules.login.R
import app.theme.ThemeColorManager
import app.theme.UiHelper
import login.controller.LoginPrefs
import login.controller.ProgressOverlay
import app.login.helper.AfterLoginHelper
import de.greenrobot.event.EventBus
import de.greenrobot.event.EventBusException

class ForceResetPasswordFragment : Fragment() {
    /**
     * Assigned in onAttach; because it is lateinit, reading it before the fragment is attached
     * throws.
     */
    internal lateinit var presenter: ResetPasswordPresenter
    private lateinit var rootView: View
    private lateinit var passwordInputBox: CustomInputTextLayout
    private lateinit var loginButton: Button

    private inner class PasswordTextWatcher : TextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // Only the length is checked here: typing a sixth character, going from 5 to 6,
            // enables the button, and deleting back to 5 disables it again; the presenter still
            // runs PasswordValidator on click.
            updateLoginButtonState(charSequence.length >= 6)
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    }

    private val textWatcher = PasswordTextWatcher()

    /**
     * The enabled state gets the theme's primary button style, while the disabled state tints both
     * text and background from the same colour resource.
     */
    private fun updateLoginButtonState(isEnable: Boolean) {
        if (isEnable) {
            ThemeColorManager.getInstance().applyPrimaryButton(loginButton)
            loginButton.isEnabled = true
        } else {
            val textColor = ContextCompat.getColor(
                rootView.context,
                R.color.cms_color_black_865
            )

            val bgColor = ContextCompat.getColor(
                rootView.context,
                R.color.cms_color_black_865
            )

            UiHelper.setTintedBackground(
                loginButton,
                textColor,
                bgColor
            )

            loginButton.isEnabled = false
        }
    }

    /**
     * Called by the presenter when a password is rejected. It hides the progress overlay itself,
     * then shakes the field, and only after the shake animation ends shows the message in a dialog
     * with an empty title that DismissClickListener closes.
     */
    fun showPasswordError(message: String) {
        hideProgress()
        passwordInputBox.shake(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                UiHelper.showConfirmProcessDialog(
                    requireContext(),
                    "",
                    message,
                    DismissClickListener,
                    null
                )
            }
        })
    }

    fun hideProgress() {
        ProgressOverlay.getInstance().hideProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When arguments are missing, the ids fall back to 0 and the texts to an empty string
        // rather than failing.
        val shopId = arguments?.getInt(ARG_SHOP_ID) ?: 0
        val countryCode = arguments?.getString(ARG_COUNTRY_CODE).orEmpty()
        val countryProfileId = arguments?.getInt(ARG_COUNTRY_PROFILE_ID) ?: 0
        val cellPhone = arguments?.getString(ARG_CELLPHONE).orEmpty()
        val repo = ResetPasswordRepository(countryCode, countryProfileId, cellPhone, shopId)
        presenter = ResetPasswordPresenter(
            this,
            repo
        )
        // The helper gets the presenter's DisposableHolder, the same one that onStop clears.
        presenter.afterLoginHelper = AfterLoginHelper(context, shopId, presenter.disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginEventBusHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.login_force_reset_password_fragment, container, false)
        passwordInputBox = rootView.findViewById(R.id.passwordInputBox)
        passwordInputBox.setPasswordInputType()
        passwordInputBox.maskPassword()
        passwordInputBox.setTextChangedListener(textWatcher)
        passwordInputBox.enableEyeToggle()
        loginButton = rootView.findViewById(R.id.loginButton)
        ThemeColorManager.getInstance().applyPrimaryButton(loginButton)
        // The button starts disabled because the field is empty when the view is built, so the
        // primary style applied just above is immediately replaced by the disabled tint.
        updateLoginButtonState(false)

        loginButton.setOnClickListener {
            val context = loginButton.context
            UiHelper.hideSoftInput(context, loginButton)
            val password = passwordInputBox.text
            // requireContext throws if the fragment is no longer attached when the click arrives.
            presenter.resetPassword(password, requireContext())
        }

        return this.rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling the job stops any reset request still running in the presenter's scope; the
        // next onAttach builds a new presenter with a fresh job.
        presenter.job.cancel()
    }

    override fun onStart() {
        super.onStart()

        // The cast is nullable, so a null provider skips registration, while a non-null provider
        // of some other type throws ClassCastException.
        val contextHolder = LoginPrefs.getInstance().provider as LoginContextHolder?
        if (contextHolder != null) {
            // An EventBusException, for example from registering a second time, is swallowed so
            // the screen still starts.
            try { EventBus.getDefault().register(this) } catch (e: EventBusException) { }
            this.javaClass.name
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs every time the screen stops, clearing the holder shared with AfterLoginHelper.
        presenter.disposables.compositeDisposable.clear()

        val contextHolder = LoginPrefs.getInstance().provider as LoginContextHolder?
        if (contextHolder != null) {
            // Uses the same provider check as onStart, so unregister only runs when registration
            // was attempted.
            EventBus.getDefault().unregister(this)
            this.javaClass.name
        }
    }

    override fun onPause() {
        super.onPause()
        passwordInputBox.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Paired with hideKeyboard in onPause, so the keyboard comes back each time the screen
        // returns to the foreground.
        passwordInputBox.showKeyboardDelayed()
    }

    companion object {
        private const val ARG_COUNTRY_CODE = "ARG_COUNTRY_CODE"
        private const val ARG_COUNTRY_PROFILE_ID = "ARG_COUNTRY_PROFILE_ID"
        private const val ARG_CELLPHONE = "ARG_CELLPHONE"
        private const val ARG_SHOP_ID = "ARG_SHOP_ID"

        /**
         * Writes the four values under the keys that onAttach reads back; a fragment built with
         * the bare constructor has no arguments, and onAttach then falls back to its defaults.
         */
        fun newInstance(
            countryCode: String,
            countryProfileId: Int,
            cellPhone: String,
            shopId: Int,
        ): ForceResetPasswordFragment {
            val fragment =
                ForceResetPasswordFragment()
            val bundle = Bundle()
            bundle.putString(ARG_COUNTRY_CODE, countryCode)
            bundle.putInt(ARG_COUNTRY_PROFILE_ID, countryProfileId)
            bundle.putString(ARG_CELLPHONE, cellPhone)
            bundle.putInt(ARG_SHOP_ID, shopId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
