/*
 * Dialog button handler for a phone number input fragment. Mode 0 dismisses the dialog and sends a
 * member registration request. The request is built from the phone input's country code, country
 * id and number, the login params' access token and the configured shop id. It is composed with
 * IoToMainThreadTransformer, finishes through DismissAction and passes its result to
 * LoginResultHandler, with the subscription added to the login presenter's disposables. Mode 1
 * hides the progress overlay and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.StringUtils;
import app.rx.DisposableHolder;
import app.ui.dialog.IoToMainThreadTransformer;
import app.settings.AppConfig;
import login.controller.ProgressOverlay;
import app.login.phonecountry.PhoneInputPresenter;
import app.login.phone.DismissAction;
import app.login.phone.LoginParams;
import app.login.phone.LoginPresenter;
import app.login.phone.LoginResultHandler;
import app.login.phone.PhoneNumberInputFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class RegisterClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object presenter;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                // The dialog is dismissed first, so it closes even when an unset presenter field
                // then throws.
                LoginPresenter loginPresenter = ((PhoneNumberInputFragment) this.presenter).mRegisterPresenter;
                if (loginPresenter != null) {
                    PhoneInputPresenter phoneInputPresenter = ((PhoneNumberInputFragment) this.presenter).mPhoneNumberInputPresenter;
                    if (phoneInputPresenter != null) {
                        String countryCode = phoneInputPresenter.getCountryCode();
                        int countryId = phoneInputPresenter.getSelectedCountryId();
                        String cellPhone = phoneInputPresenter.getPhoneNumber();
                        // A null country code or phone number throws here, before startView, so no
                        // request is made.
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        Intrinsics.checkNotNullParameter(cellPhone, "cellPhone");
                        loginPresenter.getView().startView();
                        DisposableHolder disposableHolder = loginPresenter.getDisposables();
                        LoginParams loginParams = loginPresenter.getRepo();
                        // The shop id comes from the global config, not from the fragment.
                        int shopId = AppConfig.INSTANCE.getShopId();
                        // A null repo throws NullPointerException after startView has already run.
                        if (loginParams != null) {
                            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                            Intrinsics.checkNotNullParameter(cellPhone, "cellPhone");
                            // Adding the subscription to the composite disposable means disposing
                            // that holder also disposes the pending request.
                            disposableHolder.compositeDisposable.add((Disposable) TorlaNixApiClient.instance.loginApiService.createFacebookMemberRegisterRequest(loginParams.getMAccessToken(), countryCode, countryId, cellPhone, shopId).compose(new IoToMainThreadTransformer()).doFinally(new DismissAction(loginPresenter)).subscribeWith(StringUtils.consumerOf(new LoginResultHandler(loginPresenter))));
                            return;
                        }
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumberInputPresenter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mRegisterPresenter");
                throw null;
            case 1:
                // The cast reference is only checked for null; this branch does not otherwise use
                // the fragment.
                if (((PhoneNumberInputFragment) this.presenter) == null) {
                    throw null;
                }
                // The progress overlay is hidden before the dialog is dismissed.
                ProgressOverlay.getInstance().hideProgress();
                dialog.dismiss();
                return;
            default:
                throw null;
        }
    }

    public RegisterClickListener(int mode, Object presenter) {
        this.mode = mode;
        this.presenter = presenter;
    }
}
