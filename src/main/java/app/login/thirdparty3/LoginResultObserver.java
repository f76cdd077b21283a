/*
 * Receives the shop's static settings and, when third-party app single sign-on is enabled, opens
 * the external authorize page using the fragment's arguments; nothing happens otherwise.
 */
package app.login.thirdparty3;

import android.content.ActivityNotFoundException;

import app.navigation.argument.LoginPageArgumentProvider;
import app.rx.SafeSubscriber;
import app.settings.model.ShopStaticSetting;

public class LoginResultObserver extends SafeSubscriber {
    public final ThirdPartyLoginFragment fragment;

    public LoginResultObserver(ThirdPartyLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onNext(Object shopStaticSettingByMappingName) {
        if (((ShopStaticSetting) shopStaticSettingByMappingName).isThirdPartyAppSSOEnabled()) {
            try {
                // If no installed app can handle the authorize URI, startActivity throws
                // ActivityNotFoundException, which is swallowed here.
                ThirdPartyLoginFragment.launchThirdPartyAuth(fragment, new LoginPageArgumentProvider(fragment.getArguments()));
            } catch (ActivityNotFoundException ignore) {

            }
        }
    }
}
