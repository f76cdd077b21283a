/*
 * Token tracker whose constructor ignores the given session and whose change callback takes no
 * action, so token changes have no effect here.
 */
package app.facebook;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

public class AccessTokenChangeListener extends AccessTokenTracker {

    public AccessTokenChangeListener(FacebookSession session) {

    }

    @Override
    public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
    }
}
