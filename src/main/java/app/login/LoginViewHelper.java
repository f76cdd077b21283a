/*
 * Fills the LoginEventListener role for the login activity, holding only a final reference to it.
 */
package app.login;

import com.torlanix.module.login.LoginMainActivity;

import login.callback.LoginEventListener;

public class LoginViewHelper implements LoginEventListener {
    public final LoginMainActivity activity;

    public LoginViewHelper(LoginMainActivity activity) {
        this.activity = activity;
    }


}
