/*
 * Holds Facebook login state: a callback manager made at construction, plus a listener and
 * trackers that other classes set. It also offers helpers for the current token, fan page data,
 * app event logging and link sharing. FacebookManager.facebookLogin registers a
 * FacebookLoginCallback on callbackManager, which reports to listener and may store a
 * ProfileChangeListener in profileTracker. Fan page data comes from FacebookApiProvider's service,
 * wrapped through PropertyReferenceFactory.
 */
package app.facebook;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.ShareApi;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.torlanix.base.facebook.model.FBContainer;

import java.util.Arrays;
import java.util.List;

import app.util.PropertyReferenceFactory;
import io.reactivex.Flowable;

/**
 * This class is main facebook controller
 * related to some key methods like 'getFbData', 'logEvent' and get 'PERMISSIONS'
 * and prepare 'callbackManager', 'profileTracker', 'accessTokenTracker' for getting fb response.
 */
public class FacebookSession {

    /**
     * Read permissions requested by FacebookManager.facebookLogin; Arrays.asList gives a
     * fixed-size list, so entries cannot be added to it, only the field reassigned.
     */
    public static List<String> PERMISSIONS = Arrays.asList("public_profile", "email");

    /**
     * Must be set before a login finishes, since FacebookLoginCallback calls it without a null
     * check.
     */
    public FacebookLoginListener listener;
    /**
     * Created once per session and reused each time a login callback is registered.
     */
    public CallbackManager callbackManager;
    public ProfileTracker profileTracker;
    public AccessTokenTracker accessTokenTracker;

    public FacebookSession() {
        this.callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Returns an empty string, never null, when there is no current token.
     */
    public String getAccessToken() {
        if (AccessToken.getCurrentAccessToken() != null) {
            return AccessToken.getCurrentAccessToken().getToken();
        }
        return "";
    }

    /**
     * get Fan Page data from facebook
     */
    public Flowable<FBContainer> getFbData(String fanPage, String accessToke) {
        // Needs FacebookApiProvider.instance and its apiService to be set, or this throws
        // NullPointerException.
        return PropertyReferenceFactory.wrapFlowable(FacebookApiProvider.instance.apiService.getFBData(fanPage, accessToke));
    }

    /**
     * Log event to facebook
     *
     * @param context     activity context
     * @param eventName   fb event name
     * @param valueToSum  value to sum
     * @param parameters  event parameters
     * @see com.facebook.appevents.AppEventsConstants
     */
    public void logValueEvent(Context context, String eventName, double valueToSum, Bundle parameters) {
        // A new logger is made from the given context for each event.
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName, valueToSum, parameters);
    }

    public void logEvent2(Context context, String eventName, Bundle parameters) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName, parameters);
    }

    public void shareLink(@NonNull Activity activity, String pageUrl) {
        ShareDialog shareDialog = new ShareDialog(activity);
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(pageUrl))
                .build();
        // The share dialog is preferred; the ShareApi fallback runs only with a loaded profile and
        // the publish_actions permission, and otherwise the link is not shared at all.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(linkContent);
        } else if (Profile.getCurrentProfile() != null) {
            if (hasPublishPermission()) {
                ShareApi.share(linkContent, new ShareResultCallback(this));
            }
        }
    }

    private boolean hasPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // False when there is no current token, so the fallback is skipped.
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }
}
