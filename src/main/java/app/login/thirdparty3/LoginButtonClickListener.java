/*
 * Handles the next button of the password setting screen. It hides the keyboard and validates the
 * typed password. A valid password starts the password check as a coroutine, using a snapshot of
 * the fragment's state. An invalid one shows a password error dialog through the presenter's
 * delegate.
 */
package app.login.thirdparty3;

import android.view.View;

import app.config.model.ReferrerBindingStore;
import app.login.LoginStrings;
import app.login.contract.LoginErrorHandler;
import login.controller.ProgressOverlay;
import app.login.presenter.LoginRegisterPresenter;
import app.login.presenter.PasswordCheckCoroutine;
import app.theme.UiHelper;
import app.validation.PasswordValidator;

public class LoginButtonClickListener implements View.OnClickListener {

    public final PasswordSettingFragment loginView;

    public LoginButtonClickListener(PasswordSettingFragment loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View v) {
        PasswordSettingFragment fragment = this.loginView;
        UiHelper.hideKeyboard(fragment.hostActivity, fragment.passwordInputLayout);
        String password = this.loginView.passwordInputLayout.getText();
        // Fields are copied into locals at click time because the coroutine lambda can only
        // capture effectively final values; flowFromReset feeds isRegister and isOpenFlow feeds
        // isReset.
        PasswordSettingFragment current = this.loginView;
        LoginRegisterPresenter presenter = current.presenter;
        String countryCode = current.countryCode;
        int countryId = current.countryProfileId;
        String cellPhone = current.cellPhone;
        boolean isRegister = current.flowFromReset;
        boolean isBinding = current.optInChecked;
        boolean isReset = current.isOpenFlow;
        if (PasswordValidator.INSTANCE.isValidPassword(password)) {
            // The progress overlay is shown before the launch, and the referrer binding data is
            // read here and passed into the coroutine.
            ProgressOverlay.getInstance().showProgress();
            ReferrerBindingStore referrerBindingStore = new ReferrerBindingStore(presenter.getContext()).ifHasInfo();
            // 以协程执行密码设定流程
            kotlinx.coroutines.BuildersKt.launch(presenter.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new PasswordCheckCoroutine(true, presenter, isRegister, countryCode, countryId, cellPhone,
                            password, referrerBindingStore, isReset, isBinding).checkPassword(continuation));
        } else {
            // An invalid password starts no request; the delegate is cast to
            // PasswordSettingFragment, so any other delegate type throws ClassCastException.
            LoginErrorHandler errorHandler = presenter.getLoginDelegate();
            String message = presenter.getContext().getResources().getString(LoginStrings.login_setting_passwd_error);
            ((PasswordSettingFragment) errorHandler).showErrorDialog(message);
        }
    }
}
