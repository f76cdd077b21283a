/*
 * Receives the result of a Facebook deferred app link fetch and hands its target URI to the
 * welcome page callback.
 */
package app.facebook;

import android.net.Uri;

import com.facebook.applinks.AppLinkData;
import com.torlanix.WelcomePageActivity.WelcomeActivityCallback;

/**
 * For handling deferred link callback from Facebook
 *
 * @see AppLinkData#fetchDeferredAppLinkData(android.content.Context, AppLinkData.CompletionHandler)
 */
public class DeferredLinkCallback implements AppLinkData.CompletionHandler {

    public final WelcomeCallback welcome;

    public DeferredLinkCallback(FacebookSession session, WelcomeCallback welcome) {
        this.welcome = welcome;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        // A null appLinkData means no deferred link was found, so null is passed on; the cast
        // below requires welcome to be a WelcomeActivityCallback, or it throws ClassCastException.
        Uri uri = appLinkData != null ? appLinkData.getTargetUri() : null;
        ((WelcomeActivityCallback) welcome).didReceiveFacebookDeferredLink(uri);
    }
}
