/*
 * Profile tracker created after a login that had no loaded profile; each profile change it reports
 * triggers the listener's onProfileReady, whatever the new profile is.
 */
package app.facebook;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

public class ProfileChangeListener extends ProfileTracker {

    public final FacebookLoginListener listener;

    public ProfileChangeListener(FacebookSession session, FacebookLoginListener listener) {
        this.listener = listener;
    }


    @Override
    public void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        listener.onProfileReady();
    }
}
