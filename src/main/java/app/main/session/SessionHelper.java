package app.main.session;

import android.app.Application;

import app.referee.SessionLogoutChecker;

/**
 * Creates the app's session checker (keep-alive scheduling and the session-end check).
 */
public class SessionHelper {

    public static SessionLogoutChecker createSession(Application application) {
        return new SessionLogoutChecker(application);
    }
}
