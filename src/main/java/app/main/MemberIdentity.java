package app.main;

import app.core.AppPreferences;

/**
 * The signed-in member as stored in the app's preferences: the member card id (-1 when nobody is
 * signed in) and the member code.
 */
public class MemberIdentity {

    public final AppPreferences preferences = new AppPreferences();

    public Long getMemberId() {
        return preferences.getMemberCardId();
    }

    public String getUserId() {
        return preferences.getMemberCode();
    }
}
