/*
 * Fills the LockoutSource role for the login activity, holding only a final reference to it.
 */
package app.login;

import com.torlanix.module.login.LoginMainActivity;

import app.login.contract.LockoutSource;

public class LoginDataHandler implements LockoutSource {
    public final LoginMainActivity activity;

    public LoginDataHandler(LoginMainActivity activity) {
        this.activity = activity;
    }


}
