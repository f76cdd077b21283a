package app.login.password;

import android.view.View;

import app.config.model.ReferrerBindingStore;
import app.theme.UiHelper;
import app.util.StringUtils;

/**
 * Submits the entered password to the presenter's login coroutine.
 */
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
        // Reads the referrer binding now so it goes along with this login attempt.
        ReferrerBindingStore referrerBindingStore = new ReferrerBindingStore(fragment.requireContext()).ifHasInfo();
        LoginPasswordPresenterImpl impl = (LoginPasswordPresenterImpl) presenter;
        ((PasswordFragment) impl.passwordDelegate).showLoading();
        // Marks this as a password login rather than the verified reset path.
        impl.isPhoneVerified = false;
        // An empty password ends loading, then the error animation shows a hint dialog, and
        // nothing is sent.
        if (StringUtils.isEmpty(password)) {
            ((PasswordFragment) impl.passwordDelegate).hideLoading();
            ((PasswordFragment) impl.passwordDelegate).passwordInput.playErrorAnimation(new PasswordHintAnimator((PasswordFragment) impl.passwordDelegate));
            return;
        }
        // Launched in the presenter's scope, so it is cancelled along with it.
        g0.a.a.a.u0.m.l1.a.k0(impl.scope, null, null, new LoginPasswordLoginCoroutine(true, null,
                impl, password, referrerBindingStore), 3, null);
    }
}
