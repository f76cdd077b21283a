/*
 * Routes the Facebook login result to the session's listener, and on success may start a profile
 * tracker so the listener later gets onProfileReady; each callback reads session.listener without
 * a null check, so it must be set before login.
 */
package app.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookSession session;

    public FacebookLoginCallback(FacebookSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        session.listener.onSuccess();
        FacebookLoginListener listener = session.listener;
        // A tracker is stored on the session only when no profile is loaded yet; if one already
        // exists, onProfileReady is not called from here.
        if (Profile.getCurrentProfile() == null) {
            session.profileTracker = new ProfileChangeListener(session, listener);
        }
    }

    @Override
    public void onCancel() {
        session.listener.onCancel();
    }

    @Override
    public void onError(FacebookException e) {
        session.listener.onError();
    }
}
