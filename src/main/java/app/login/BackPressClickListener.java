/*
 * Click listener that sends any view click to the login activity's back-press handling, as if the
 * system back key were pressed.
 */
package app.login;

import android.view.View;

import com.torlanix.module.login.LoginMainActivity;

public class BackPressClickListener implements View.OnClickListener {
    public final LoginMainActivity activity;

    public BackPressClickListener(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
