/*
 * Carries the login activity and a context under the PhoneSource contract; both references are set
 * once at construction and never reassigned.
 */
package app.login;

import android.content.Context;

import com.torlanix.module.login.LoginMainActivity;

import app.login.contract.PhoneSource;

public class LoginContextHolder implements PhoneSource {
    public final LoginMainActivity activity;
    public final Context context;

    public LoginContextHolder(LoginMainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

}
