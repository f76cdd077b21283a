/*
 * Runs when the member confirms the forgotten-password dialog. It shows loading and flags the
 * attempt as phone-verified. It then turns the repo's recaptcha token stream into a login request
 * whose result goes to LoginPasswordReturnHandler.
 */
package app.login.password;

import android.content.DialogInterface;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import app.util.StringUtils;

public class RecaptchaConfirmListener implements DialogInterface.OnClickListener {

    public final PasswordFragment fragment;

    public RecaptchaConfirmListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LoginPasswordPresenterImpl impl = (LoginPasswordPresenterImpl) fragment.presenter;
        ((PasswordFragment) impl.mLoginPasswordDelegate).showLoading();
        // true here, unlike the false set by PasswordSubmitListener, so the presenter can tell the
        // two paths apart.
        impl.isPhoneVerified = true;
        impl.loginManager.requestSmsConsent();
        LoginPasswordRepo repo = impl.repo;
        // Each token the recaptcha client emits is flat-mapped by LoginWithTokenMapper into a
        // login call on the repo.
        Flowable flowable = ((Flowable) repo.recaptchaClient.tokenFlow()).flatMap(new LoginWithTokenMapper(repo));
        Disposable disposable = (Disposable) flowable.subscribeWith(
                StringUtils.toDisposableSubscriber(
                        new LoginPasswordReturnHandler(impl)
                )
        );
        // The subscription is added to the presenter's composite so it can be disposed with the
        // presenter.
        impl.mCompositeDisposableHelper.add(disposable);
    }
}
