/*
 * Fills the FragmentHost role for the login activity, holding only a final reference to it.
 */
package app.login;

import com.torlanix.module.login.LoginMainActivity;

import app.login.contract.FragmentHost;

public class LoginEventHandler implements FragmentHost {
    public final LoginMainActivity activity;

    public LoginEventHandler(LoginMainActivity activity) {
        this.activity = activity;
    }


}
