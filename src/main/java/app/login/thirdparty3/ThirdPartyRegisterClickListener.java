/*
 * Positive-button handler for the phone confirmation dialog: it closes the dialog, shows the
 * progress overlay and sends a third-party member registration request for the entered phone
 * number. Each ReturnCode received picks the next step, which is a checksum screen, a message
 * dialog, the login agreement screen or an OK dialog depending on the code. The subscription is
 * added to the fragment's disposables.
 */
package app.login.thirdparty3;

import android.content.DialogInterface;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

import app.login.checksum.LoginChecksumFragment;
import login.controller.LoginPrefs;
import login.controller.ProgressOverlay;
import app.login.verify.VerifyType;
import app.login.view.LoginAgreementFragment;
import app.rx.SafeSubscriber;
import app.theme.UiHelper;

public class ThirdPartyRegisterClickListener implements DialogInterface.OnClickListener {

    public final ThirdPartyPhoneCheckFragment fragment;
    public final String phoneNumber;

    public ThirdPartyRegisterClickListener(ThirdPartyPhoneCheckFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the confirmation dialog and shows the shared progress overlay before the request
        // starts.
        dialog.dismiss();

        ProgressOverlay.getInstance().showProgress();

        // Sends the fragment's third-party token, the fixed values "886" and 1, the chosen phone
        // number and the LoginPrefs profile id.
        Disposable disposable = TorlaNixApiClient.createThirdpartyMemberRegisterRequest(
                this.fragment.thirdPartyToken, "886", 1, this.phoneNumber,
                LoginPrefs.getInstance().getProfileId())
                .subscribeWith(new SafeSubscriber<ReturnCode>() {
                    @Override
                    public void onNext(ReturnCode returnCode) {
                        // The overlay is hidden before branching, so every return code clears it,
                        // including codes that match no branch and change nothing else.
                        ProgressOverlay.getInstance().hideProgress();

                        // API3211, API3214 and API3001 all open LoginChecksumFragment for
                        // registration with the same number and token; they differ in the sixth
                        // argument, true for API3214, and an extra trailing true for API3001.
                        if ("API3211".equals(returnCode.ReturnCode)) {
                            ThirdPartyRegisterClickListener.this.fragment.pushFragment(LoginChecksumFragment.newInstance("886", 1,
                                    ThirdPartyRegisterClickListener.this.phoneNumber, VerifyType.Register, false, false,
                                    ThirdPartyRegisterClickListener.this.fragment.thirdPartyToken));
                        } else if ("API3212".equals(returnCode.ReturnCode)) {
                            ThirdPartyRegisterClickListener.this.fragment.phoneCheckPresenter.showMessageDialog(returnCode.Message);
                        } else if ("API3213".equals(returnCode.ReturnCode)) {
                            ThirdPartyRegisterClickListener.this.fragment.pushFragment(new LoginAgreementFragment());
                        } else if ("API3214".equals(returnCode.ReturnCode)) {
                            ThirdPartyRegisterClickListener.this.fragment.pushFragment(LoginChecksumFragment.newInstance("886", 1,
                                    ThirdPartyRegisterClickListener.this.phoneNumber, VerifyType.Register, false, true,
                                    ThirdPartyRegisterClickListener.this.fragment.thirdPartyToken));
                        } else if ("API3219".equals(returnCode.ReturnCode)) {
                            // Here this is the SafeSubscriber, which NoopDismissListener's
                            // constructor takes; the OK button runs no code of its own.
                            UiHelper.showOkDialog(ThirdPartyRegisterClickListener.this.fragment.getActivity(),
                                    returnCode.Message, new NoopDismissListener(this));
                        } else if ("API3001".equals(returnCode.ReturnCode)) {
                            ThirdPartyRegisterClickListener.this.fragment.pushFragment(LoginChecksumFragment.newInstance("886", 1,
                                    ThirdPartyRegisterClickListener.this.phoneNumber, VerifyType.Register, false, false,
                                    ThirdPartyRegisterClickListener.this.fragment.thirdPartyToken, true));
                        }

                    }
                });

        // Adding the subscription to the fragment's composite ties it to the fragment's
        // disposables rather than to this listener.
        this.fragment.disposables.compositeDisposable.add(disposable);

    }

}
