/*
 * Reads a login screen's arguments from a Bundle: one nested Bundle and two Strings, each under
 * its own fixed key. A null Bundle becomes an empty one, so every getter can read without a null
 * check and simply returns null when its key is absent.
 */
package app.navigation.argument;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginPageArgumentProvider {
    @NonNull
    public Bundle bundle;

    public LoginPageArgumentProvider(Bundle bundle) {
        if (bundle == null) {
            this.bundle = new Bundle();
        } else {
            this.bundle = bundle;
        }
    }

    private static final String ARG_REAL_ARGUMENT = "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealArgument";
    private static final String ARG_REAL_FRAGMENT = "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealFragment";
    private static final String ARG_REDIRECT_URL = "com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RedirectUrl";

    @Nullable
    public Bundle getRealArgument() {
        // Null when the key is absent or holds something other than a Bundle.
        return bundle.getBundle(ARG_REAL_ARGUMENT);
    }

    @Nullable
    public String getRealFragment() {
        return bundle.getString(ARG_REAL_FRAGMENT);
    }

    @Nullable
    public String getRedirectUrl() {
        return bundle.getString(ARG_REDIRECT_URL);
    }
}
