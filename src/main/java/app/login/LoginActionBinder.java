/*
 * Fills the login state listener role for the login activity, keeping only a final reference to
 * it.
 */
package app.login;

import com.torlanix.module.login.LoginMainActivity;

import login.callback.LoginStateListener;

public class LoginActionBinder implements LoginStateListener {
    public final LoginMainActivity activity;

    public LoginActionBinder(LoginMainActivity activity) {
        this.activity = activity;
    }


}
