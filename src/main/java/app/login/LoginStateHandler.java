/*
 * Fills the TimerSource role for the login activity, holding only a final reference to it.
 */
package app.login;

import com.torlanix.module.login.LoginMainActivity;

import app.login.contract.TimerSource;

public class LoginStateHandler implements TimerSource {
    public final LoginMainActivity activity;

    public LoginStateHandler(LoginMainActivity activity) {
        this.activity = activity;
    }


}
