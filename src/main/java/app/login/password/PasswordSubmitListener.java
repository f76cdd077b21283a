/*
 * Submits the typed password. It hides the keyboard, shows the loading overlay and either shakes
 * an empty field or launches a login coroutine on the presenter's scope. The coroutine gets the
 * password and any referrer binding info.
 */
package app.login.password;

import android.view.View;

import app.config.model.ReferrerBindingStore;
import app.theme.UiHelper;
import app.util.StringUtils;

public class PasswordSubmitListener implements View.OnClickListener {

    public final PasswordFragment fragment;

    public PasswordSubmitListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UiHelper.hideSoftInput(fragment.hostActivity, fragment.passwordInput);
        String password = fragment.passwordInput.getText();
        LoginPasswordPresenter presenter = fragment.presenter;
        // The referrer store is read before loading starts and is passed into the login coroutine
        // with the password.
        ReferrerBindingStore referrerBindingStore = new ReferrerBindingStore(fragment.requireContext()).ifHasInfo();
        LoginPasswordPresenterImpl impl = (LoginPasswordPresenterImpl) presenter;
        ((PasswordFragment) impl.mLoginPasswordDelegate).showLoading();
        // Marks this as a plain password attempt. RecaptchaConfirmListener sets the same flag to
        // true for its path.
        impl.isPhoneVerified = false;
        // An empty password never reaches the network. Loading is hidden again and the field
        // shakes, then PasswordHintAnimator shows the hint dialog.
        if (StringUtils.isEmpty(password)) {
            ((PasswordFragment) impl.mLoginPasswordDelegate).hideLoading();
            ((PasswordFragment) impl.mLoginPasswordDelegate).passwordInput.shake(new PasswordHintAnimator((PasswordFragment) impl.mLoginPasswordDelegate));
            return;
        }
        // Launched on the presenter's scope, so cancelling the presenter's job in onDestroy can
        // stop it. The first argument to LoginPasswordLoginCoroutine is true.
        kotlinx.coroutines.BuildersKt.launch(impl.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LoginPasswordLoginCoroutine(true,
                impl, password, referrerBindingStore).invoke(continuation));
    }
}
