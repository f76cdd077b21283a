/*
 * Password-setting screen of the login flow. onAttach takes account values from LoginParams,
 * onCreate reads phone and country details from the arguments and builds a LoginRegisterPresenter
 * with this fragment as its error handler, and onActivityCreated wires the views. The password
 * field gets masking, a visible eye toggle and a text watcher, and the finish button starts hidden
 * while the id_btn_disable button shows. When BrivaNorState holds a registration setting, button
 * labels and an opt-in checkbox are adapted from it, the checkbox state being mirrored into
 * optInChecked. Errors hide the progress overlay, shake the field, then open a dialog.
 */
package app.login.thirdparty3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.base.views.custom.CustomInputTextLayout;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;
import com.torlanix.module.login.helpers.LoginEventBusHelper;

import app.core.ColorRes2;
import app.login.LayoutRes;
import app.login.LoginModule;
import app.login.LoginStrings;
import app.login.ViewIds;
import app.login.config.LoginParams;
import app.login.contract.LoginErrorHandler;
import login.controller.ProgressOverlay;
import app.login.presenter.LoginRegisterPresenter;
import app.zenmetix.BrivaNorState;
import app.zenmetix.BrivanorDataSaver;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.custom.InputToggleClickListener;

public class PasswordSettingFragment extends LoginBaseFragment implements LoginErrorHandler {

    /**
     * Finish button; onActivityCreated starts it as GONE while disableButton is shown in its
     * place.
     */
    public Button nextButton;
    public Button disableButton;
    public CustomInputTextLayout passwordInputLayout;
    public TextView openFlowDescription;
    public AppCompatCheckBox optInCheckBox;

    /**
     * countryCode, countryProfileId, cellPhone, flowFromReset and isOpenFlow are filled from the
     * fragment arguments in onCreate.
     */
    public String countryCode;
    public int countryProfileId;

    public String cellPhone;
    public boolean flowFromReset;
    public boolean isOpenFlow = false;
    /**
     * Set in onAttach, before onCreate passes them to the presenter: loginAccountType takes shopId
     * and loginAccessToken takes countryCode from LoginParams.
     */
    public int loginAccountType;
    public String loginAccessToken;
    public LoginRegisterPresenter presenter;
    /**
     * Mirrors the opt-in checkbox; stays false unless the registration setting enables opt-in.
     */
    public boolean optInChecked = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false so the fragment manager adds the view to the container itself.
        return inflater.inflate(LayoutRes.login_setting_password_fragment, container,
                false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Non-null here because onCreateView always returns the inflated layout.
        View viewRoot = getView();

        this.nextButton = viewRoot.findViewById(ViewIds.id_btn_finish);
        ThemeColorManager.getInstance().applyPrimaryButton(this.nextButton);

        View passwordLayout = viewRoot.findViewById(ViewIds.id_et_passwd);
        // findViewById returns the view itself when its own id matches, so this yields the same
        // view as passwordLayout, typed as CustomInputTextLayout.
        this.passwordInputLayout = passwordLayout.findViewById(ViewIds.id_et_passwd);
        this.passwordInputLayout.setPasswordInputType();
        this.passwordInputLayout.maskPassword();
        CustomInputTextLayout inputLayout = this.passwordInputLayout;
        InputLayoutListener rightClickListener = new InputLayoutListener(this);
        // show the right-side button of the password field
        inputLayout.eyeEnabled = true;
        inputLayout.eyeIcon.setVisibility(View.VISIBLE);
        inputLayout.eyeIcon.setOnClickListener(new InputToggleClickListener(inputLayout, rightClickListener));
        this.passwordInputLayout.setTextChangedListener(new PasswordTextWatcher(this));

        nextButton.setOnClickListener(new LoginButtonClickListener(this));
        nextButton.setVisibility(View.GONE);
        disableButton = viewRoot.findViewById(ViewIds.id_btn_disable);
        disableButton.setVisibility(View.VISIBLE);
        disableButton.setTextColor(Color.parseColor("#ffffff"));

        // isOpenFlow was read from the arguments in onCreate, which runs before this method, so
        // the description appears only for that flow.
        if (isOpenFlow) {
            openFlowDescription = viewRoot.findViewById(ViewIds.open_flow_description);
            openFlowDescription.setVisibility(View.VISIBLE);
        }

        LoginRegisterPresenter registerPresenter = this.presenter;
        // Without a registration setting the button labels and the opt-in area keep their layout
        // defaults.
        if (BrivaNorState.registrationSetting != null) {
            RegistrationSettingMember setting = BrivaNorState.registrationSetting;
            // Either required or custom registration fields switch both buttons to the next-step
            // label.
            if (UiHelper.hasRequiredRegistrationFields(setting) || UiHelper.hasCustomRegistrationFields(setting)) {
                // The presenter's delegate is cast to PasswordSettingFragment; a delegate of
                // another type would throw ClassCastException.
                PasswordSettingFragment fragment = (PasswordSettingFragment) registerPresenter.getLoginDelegate();
                fragment.disableButton.setText(LoginStrings.login_checksum_nextstep);
                fragment.nextButton.setText(LoginStrings.login_checksum_nextstep);
            }
            if (UiHelper.isOptInEnabled(setting)) {
                boolean defaultChecked = UiHelper.isOptInDefaultChecked(setting);
                PasswordSettingFragment fragment = (PasswordSettingFragment) registerPresenter.getLoginDelegate();
                ViewGroup optInLayout = fragment.getView().findViewById(ViewIds.opt_in_layout);
                fragment.optInCheckBox = optInLayout.findViewById(ViewIds.opt_in_checkbox);
                // The listener is attached before setChecked, so a change made by setChecked
                // already reaches optInChecked; setChecked does not call it when the state is
                // unchanged, which is why the field is also assigned directly below.
                fragment.optInCheckBox.setOnCheckedChangeListener(new OptInCheckedListener(fragment));
                CompoundButtonCompat.setButtonTintList(fragment.optInCheckBox,
                        ColorStateList.valueOf(fragment.getContext().getResources().getColor(ColorRes2.dark_sky_blue)));
                fragment.optInCheckBox.setText(LoginStrings.brivanor_setting_registration_opt_in_checkbox_text);
                fragment.optInCheckBox.setChecked(defaultChecked);
                fragment.optInChecked = defaultChecked;
                optInLayout.setVisibility(View.VISIBLE);
                RelativeLayout loginLayout = fragment.getView().findViewById(ViewIds.id_login_layout);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loginLayout.getLayoutParams();
                // Puts the login layout directly under the now-visible opt-in area with no top
                // margin; setLayoutParams applies the changed rule.
                layoutParams.addRule(RelativeLayout.BELOW, ViewIds.opt_in_layout);
                layoutParams.topMargin = 0;
                loginLayout.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs before onCreate, so the presenter built there sees these values; the cast fails if
        // the module component is not a LoginParams.
        LoginParams params = (LoginParams) LoginModule.getInstance().moduleComponent;

        this.loginAccountType = params.shopId;
        this.loginAccessToken = params.countryCode;

        super.onAttach(activity);
        // hostActivity is assigned only in this overload, after super; onCreate hands it to the
        // presenter.
        this.hostActivity = (FragmentActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        // Same reads as the Activity overload, but this one does not set hostActivity.
        LoginParams params = (LoginParams) LoginModule.getInstance().moduleComponent;

        this.loginAccountType = params.shopId;
        this.loginAccessToken = params.countryCode;

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null; missing keys give null strings, 0 and false.
        this.countryCode = this.getArguments().getString("loginCountryCode");
        this.countryProfileId = this.getArguments().getInt("loginCountryProfileId");
        this.cellPhone = this.getArguments().getString("loginCellPhone");
        this.flowFromReset = this.getArguments().getBoolean("flowFromReset");
        this.isOpenFlow = this.getArguments().getBoolean("isOpenFlow");
        // The helper is constructed with this fragment but not stored.
        new LoginEventBusHelper(this);
        // The presenter receives this fragment as its fourth argument together with the fragment's
        // disposables container.
        this.presenter = new LoginRegisterPresenter(this.hostActivity, this.loginAccountType, this.loginAccessToken, this, this.disposables, new BrivanorDataSaver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel the presenter's running job
        this.presenter.job.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // passwordInputLayout is assigned in onActivityCreated, which runs before onResume and
        // therefore before any pause.
        this.passwordInputLayout.hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the keyboard for the password field each time the screen resumes.
        this.passwordInputLayout.showKeyboardDelayed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Hides the progress overlay at once, then waits for the shake animation to end before opening
     * the dialog, so the dialog never appears while the field is still moving.
     */
    public void showErrorDialog(final String message) {
        this.hideLoading();
        this.passwordInputLayout.shake(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Title is empty and the message is the caller's text; the button only dismisses,
                // and null is passed for the remaining listener.
                UiHelper.showConfirmProcessDialog(PasswordSettingFragment.this.hostActivity, "",
                        message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null);
            }
        });
    }

    public void hideLoading() {
        // Uses the shared ProgressOverlay singleton, so it hides any progress shown through that
        // instance, whichever screen showed it.
        ProgressOverlay.getInstance().hideProgress();
    }

}
