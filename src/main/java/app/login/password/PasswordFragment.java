/*
 * Screen where a member enters their password for a known phone number. onCreate builds a repo
 * from the fragment arguments and a presenter around it. onActivityCreated wires the views to
 * listener classes that share this fragment's public fields (presenter, passwordInput, the two
 * buttons). Those listeners and the presenter call back into showLoading, hideLoading,
 * showErrorDialog and the navigation methods. The captcha tracker is set up in onCreate and closed
 * in onDestroy, together with the presenter's job.
 */
package app.login.password;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.base.views.custom.CustomInputTextLayout;
import com.torlanix.module.login.helpers.LoginEventBusHelper;

import app.login.LayoutRes;
import app.login.LoginModule;
import app.login.LoginStrings;
import app.login.ViewIds;
import app.login.thirdparty3.LoginBaseFragment;
import app.login.checksum.LoginChecksumFragment;
import app.login.verify.VerifyType;
import app.login.config.LoginParams;
import login.controller.LoginPrefs;
import login.controller.ProgressOverlay;
import e.a.b.b.forcereset.ForceResetPasswordFragment;
import app.recaptcha.CaptchaManager;
import app.login.helper.AfterLoginHelper;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.custom.InputToggleClickListener;

public class PasswordFragment extends LoginBaseFragment implements PasswordContract {

    public LoginPasswordPresenter presenter;

    public CustomInputTextLayout passwordInput;

    public Button nextButton;

    public Button disabledButton;

    public CaptchaManager tracker = new CaptchaManager();

    /**
     * Copied from the module's LoginParams shopId on attach. It is passed to the helper and repo
     * in onCreate and to the force-reset screen.
     */
    public int profileId;

    /**
     * Saved and restored under "INPUT_TIMES" so it survives recreation, and set back to 0 in
     * onDestroy.
     */
    public int inputTimes = 0;

    @Override
    public void onAttach(Context context) {
        // Both onAttach variants set profileId before the superclass runs, so it is ready
        // whichever one the framework calls.
        profileId = ((LoginParams) LoginModule.getInstance().moduleComponent).shopId;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        profileId = ((LoginParams) LoginModule.getInstance().moduleComponent).shopId;
        super.onAttach(activity);
        // hostActivity is set only here. onCreate and every dialog helper depend on it being
        // non-null.
        hostActivity = (FragmentActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle is only present when the fragment is recreated, so a fresh screen keeps
        // inputTimes at 0.
        if (savedInstanceState != null) {
            inputTimes = savedInstanceState.getInt("INPUT_TIMES");
        }
        AfterLoginHelper afterLoginHelper = new AfterLoginHelper(hostActivity, profileId, disposables);
        // getArguments() must be non-null and carry the country code, country profile id and cell
        // phone. A missing bundle throws here.
        LoginPasswordRepo repo = new LoginPasswordRepo(profileId,
                getArguments().getString("loginCountryCode"),
                getArguments().getInt("loginCountryProfileId"),
                getArguments().getString("loginCellPhone"),
                tracker
        );
        presenter = new LoginPasswordPresenterImpl(afterLoginHelper, this, repo, disposables,
                LoginPrefs.getInstance());
        // The helper is created with this fragment and not kept in a field.
        new LoginEventBusHelper(this);
        // The tracker is initialised after being handed to the repo. onDestroy closes it.
        tracker.init(hostActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.login_password_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        //init phone number with country code
        TextView mobilePhoneView = (TextView) view.findViewById(ViewIds.id_layout_phone).findViewById(ViewIds.id_tv_phone_num);
        // Reads country code and phone from the repo through a cast, so the presenter must be a
        // LoginPasswordPresenterImpl.
        mobilePhoneView.setText(getString(LoginStrings.login_phone_number_with_country_code_format,
                ((LoginPasswordPresenterImpl) presenter).repo.countryCode,
                ((LoginPasswordPresenterImpl) presenter).repo.cellPhone
        ));
        //init forget password
        TextView forgetPasswordTextView = (TextView) view.findViewById(ViewIds.id_tv_forget_passwd);
        //init password input layout
        passwordInput = (CustomInputTextLayout) view.findViewById(ViewIds.id_et_passwd);
        // Starts masked. The eye icon toggles visibility through InputToggleClickListener, whose
        // extra callback does nothing.
        passwordInput.setPasswordInputType();
        passwordInput.maskPassword();
        passwordInput.eyeEnabled = true;
        passwordInput.eyeIcon.setVisibility(View.VISIBLE);
        passwordInput.eyeIcon.setOnClickListener(new InputToggleClickListener(passwordInput, new InputLayoutListener(this)));
        // The watcher switches between the disabled and the real next button as the password
        // length crosses 6.
        passwordInput.editText.addTextChangedListener(new PasswordLengthWatcher(this));
        //init button next step
        nextButton = (Button) view.findViewById(ViewIds.id_btn_input_passwd);
        ThemeColorManager.getInstance().applyPrimaryButton(nextButton);
        //init add events listener to button and textView
        forgetPasswordTextView.setOnClickListener(new ForgetPasswordClickListener(this));
        nextButton.setOnClickListener(new PasswordSubmitListener(this));
        // Starts with the real button hidden and the disabled one shown, matching an empty field
        // until the watcher first fires.
        nextButton.setVisibility(View.GONE);
        disabledButton = (Button) view.findViewById(ViewIds.id_btn_disable);
        disabledButton.setVisibility(View.VISIBLE);
        // The disabled button's text is forced to white so it does not take the theme colour
        // applied to the active button.
        disabledButton.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keyboard is hidden on pause and shown again, after a delay, on resume. The input must
        // already be inflated, so this relies on onActivityCreated having run.
        passwordInput.hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        passwordInput.showKeyboardDelayed();
    }


    public void hideLoading() {
        ProgressOverlay.getInstance().hideProgress();
    }

    public void showLoading() {
        ProgressOverlay.getInstance().showProgress();
    }

    /**
     * Opens the SMS checksum screen for a password reset. The phone details are taken from the
     * repo; the verified and one-SMS flags come from the caller and the last argument is empty.
     */
    public void navigateToResetPassword(String cellPhone, boolean isOneSms, boolean isPhoneVerified) {
        LoginPasswordRepo repo = ((LoginPasswordPresenterImpl) presenter).repo;
        LoginChecksumFragment loginChecksumFragment = LoginChecksumFragment.newInstance
                (repo.countryCode, repo.phoneRegionId, repo.cellPhone,
                        VerifyType.ResetPassword, isOneSms,
                        isPhoneVerified, "");
        pushFragment(loginChecksumFragment);
    }

    /**
     * Error dialog with an empty title whose only button closes it.
     */
    public void showErrorDialog(String message) {
        UiHelper.showConfirmProcessDialog(hostActivity,
                "", message,
                new PasswordFragmentDismissListener(this), null);
    }

    /**
     * Loading is hidden before pushing the forced password-reset screen, so the spinner does not
     * stay up over it.
     */
    public void goToVerification() {
        hideLoading();
        LoginPasswordRepo repo = ((LoginPasswordPresenterImpl) presenter).repo;
        ForceResetPasswordFragment fragment = ForceResetPasswordFragment.Companion.newInstance(repo.countryCode,
                repo.phoneRegionId, repo.cellPhone, profileId);
        pushFragment(fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((LoginPasswordPresenterImpl) presenter).job.cancel((java.util.concurrent.CancellationException) null);
        inputTimes = 0;
        tracker.close();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores inputTimes under the same key that onCreate reads back.
        outState.putInt("INPUT_TIMES", inputTimes);
    }
}
