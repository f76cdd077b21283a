/*
 * Phone-number step of a third-party login. onCreateView builds a PhoneNumberInputPresenter with
 * its PhoneInputViewImpl, locks the country code and reads the third-party token from the
 * arguments. The next button asks the presenter to submit; each submission opens a confirm dialog
 * whose buttons hand the fragment and number to ThirdPartyRegisterClickListener or
 * ThirdPartyCancelListener. The keyboard is shown on resume and hidden on pause.
 */
package app.login.thirdparty3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.torlanix.data.model.login.CountryProfile;

import app.login.LayoutRes;
import app.login.LoginStrings;
import app.login.ViewIds;
import login.controller.LoginPrefs;
import app.login.phonecountry.CountryProfileRepository;
import app.login.phonecountry.PhoneInputViewImpl;
import app.login.phonecountry.PhoneInputPresenter;
import app.login.phonecountry.PhoneInputView;
import app.login.phonecountry.PhoneNumberInputPresenter;
import app.rx.DisposableHolder;
import app.theme.UiHelper;

public class ThirdPartyPhoneCheckFragment extends LoginBaseFragment {

    public PhoneInputPresenter phoneVerifyPresenter;
    public PhoneInputView phoneCheckPresenter;
    public View phoneInputView;
    public Button nextButton;
    public String thirdPartyToken;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.login_thirdparty_phonecheck_fragment, container, false);

        this.phoneInputView = view.findViewById(ViewIds.id_thirdparty_login_phone_number_input);
        // The input presenter gets its own DisposableHolder, separate from the fragment's
        // disposables used by ThirdPartyRegisterClickListener.
        DisposableHolder disposableHolder = new DisposableHolder();
        // The country repository is keyed by the profile id stored in LoginPrefs.
        PhoneNumberInputPresenter inputPresenter = new PhoneNumberInputPresenter(disposableHolder, new CountryProfileRepository(
                LoginPrefs.getInstance().getProfileId())
        );
        this.phoneVerifyPresenter = inputPresenter;

        PhoneInputViewImpl inputView = new PhoneInputViewImpl(inputPresenter, phoneInputView);
        this.phoneCheckPresenter = inputView;
        // The view is attached and the country code locked before any listener or button is set
        // up.
        this.phoneVerifyPresenter.attachView(inputView);
        this.phoneVerifyPresenter.setCountryCodeLocked(true);
        this.phoneVerifyPresenter.setOnCountrySelectedListener(new PhoneNumberInputPresenter.PhoneSubmitListener() {
            @Override
            public void onSubmit(CountryProfile countryProfile, String phoneNumber) {
                ThirdPartyPhoneCheckFragment fragment = ThirdPartyPhoneCheckFragment.this;
                UiHelper.showForgetPasswordDialog(fragment.getActivity(), "",
                        fragment.getActivity().getResources().getString(LoginStrings.login_thirdparty_next_tip),
                        new ThirdPartyRegisterClickListener(fragment, phoneNumber),
                        new ThirdPartyCancelListener(fragment)
                );
            }
        });

        this.nextButton = view.findViewById(ViewIds.login_thirdparty_phoneverify_nextstep);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before asking the presenter to submit the entered number.
                ThirdPartyPhoneCheckFragment.this.phoneCheckPresenter.hideKeyboard();
                ThirdPartyPhoneCheckFragment.this.phoneVerifyPresenter.submit();
            }
        });

        // Read after wiring; the listeners use it only when clicked, which cannot happen before
        // this view is returned. getArguments() must be non-null.
        this.thirdPartyToken = getArguments().getString("com.torlanix.login.fragments.loginthirdpartyphoneverify.token");

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.phoneCheckPresenter.hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // phoneCheckPresenter is the PhoneInputViewImpl created in onCreateView, so it exists by
        // the time the fragment resumes or pauses.
        this.phoneCheckPresenter.showKeyboard();
    }

}
