/*
 * Handles the submit button of the change-password screen. It shows the progress mask, requires a
 * non-empty old password and a new password of 6 to 20 ASCII letters or digits, and only then
 * calls the member password API with both passwords and the shop id. Validation failures hide the
 * mask and show a dialog. The API reply goes to ChangePasswordFragment.handleChangePasswordResult,
 * and the subscription joins the fragment's disposables.
 */
package app.brivanor;

import android.app.AlertDialog;
import android.view.View;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.ResourceIds2;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;

import app.util.StringUtils;
import app.util.PropertyReferenceFactory;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.disposables.Disposable;

public class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Shown first; every path that starts no request hides it again.
        this.fragment.progressMask.setVisibility(View.VISIBLE);

        boolean isSuccess = false;

        ChangePasswordFragment fragment = this.fragment;
        String originPasswd = fragment.oldPasswordInput.getText();
        String newPasswd = fragment.newPasswordInput.getText();

        if (StringUtils.isNullOrEmpty(originPasswd)) {
            fragment.hideProgress();
            fragment.showMessage(fragment.getString(ResourceIds2.brivanor_change_password_old_passwd_error));
        } else {
            boolean isPasswordValid = false;
            // A null new password counts as invalid.
            if (newPasswd != null) {
                // ASCII letters and digits only, 6 to 20 characters; e.g. "abc12" fails with five
                // characters, and "abc-123" fails on the hyphen.
                String regex = "[A-Za-z0-9]{6,20}";
                isPasswordValid = PropertyReferenceFactory.matches(regex, newPasswd);
            }

            if (!isPasswordValid) {
                fragment.hideProgress();
                String message = fragment.getString(ResourceIds2.brivanor_change_password_new_passwd_error);
                ShakeFieldClickListener clickListener = new ShakeFieldClickListener(fragment);
                // OK dismisses this alert first and then shakes the new-password field.
                new AlertDialog.Builder(fragment.attachedActivity).setMessage(
                        message).setPositiveButton(ResourceIds2.ok, new DismissThenClickListener(fragment, clickListener)).show();
            } else {
                isSuccess = true;
            }
        }

        if (isSuccess) {
            // The inputs are read again for the request.
            String oldPassword = this.fragment.oldPasswordInput.getText();
            String newPassword = this.fragment.newPasswordInput.getText();
            int shopId = AppConfig.INSTANCE.getShopId();

            // onNext receives the server reply; onError reports the error and only hides the mask.
            Disposable disposable = PropertyReferenceFactory.applySchedulers(
                    TorlaNixApiClient.instance.loginApiService.changeTorlaNixMemberPassword(oldPassword,
                            newPassword, shopId)).subscribeWith(new SafeSubscriber<LoginReturnCode>() {
                @Override
                public void onError(Throwable e) {
                    StringUtils.reportError(e);
                    fragment.hideProgress();
                }

                @Override
                public void onNext(LoginReturnCode logReturnCode) {
                    ChangePasswordFragment.handleChangePasswordResult(fragment, logReturnCode);
                }
            });
            // Added so the request is disposed together with the fragment's other disposables.
            this.fragment.disposables.compositeDisposable.add(disposable);
        }
    }
}
