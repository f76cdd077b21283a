/*
 * Click listener whose clicks do nothing; it stores the login activity, but its click handler
 * never reads it.
 */
package app.login;

import android.view.View;

import com.torlanix.module.login.LoginMainActivity;

public class NoOpClickListener implements View.OnClickListener {
    public final LoginMainActivity activity;

    public NoOpClickListener(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No operation
    }
}
