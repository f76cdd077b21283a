package app.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.torlanix.base.facebook.model.FBContainer;

import app.util.PropertyReferenceFactory;

import java.math.BigDecimal;
import java.util.Currency;

import io.reactivex.Flowable;

public class FacebookManager {

    /**
     * Volatile field, so double-checked locking publishes the instance to other threads once it is
     * constructed.
     */
    public volatile static FacebookManager instance;

    public FacebookSession helper = new FacebookSession();

    /**
     * Lazily created, process-wide instance that owns one FacebookSession.
     */
    public static FacebookManager getInstance() {

        if (instance == null) {
            synchronized (FacebookManager.class) {
                if (instance == null) {
                    instance = new FacebookManager();
                }
            }
        }

        return instance;
    }

    /** The listener that gets the result of the next facebookLogin. */
    public void setFacebookCallbackListener(FacebookLoginListener listener) {
        helper.listener = listener;
    }

    /** Starts the Facebook sign-in; the result goes to the listener set before. */
    public void facebookLogin(Activity activity) {
        LoginManager.getInstance().registerCallback(helper.callbackManager, new FacebookLoginCallback(helper));
        LoginManager.getInstance().logInWithReadPermissions(activity, FacebookSession.PERMISSIONS);
    }

    public String getAccessToken() {
        return helper.getAccessToken();
    }

    /**
     * Passes accessToken and userId straight through, and FacebookSession.getFbData names those
     * parameters fanPage and accessToke.
     */
    public Flowable<FBContainer> getFbData(String accessToken, String userId) {
        return helper.getFbData(accessToken, userId);
    }

    /** The photos of the fan page post id, as JSON text; needs FacebookApiProvider set, like getFbData. */
    public Flowable<String> getFBPhotos(String id, String accessToken) {
        return PropertyReferenceFactory.wrapFlowable(FacebookApiProvider.instance.apiService.getFBPhotos(id, accessToken));
    }

    public void logValueEvent(Context context, String eventName,
                              double valueToSum, Bundle parameters) {
        helper.logValueEvent(context, eventName, valueToSum, parameters);
    }

    public void logEvent2(Context context, String eventName, Bundle parameters) {
        helper.logEvent2(context, eventName, parameters);
    }

    public void shareLink(@NonNull Activity activity, String pageUrl) {
        helper.shareLink(activity, pageUrl);
    }

    /**
     * Opens the shop's Facebook page, by its page id, in the browser or the Facebook app.
     */
    public void openPage(Activity activity, String pageId) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + pageId)));
    }

    public void logPurchase(Context context, BigDecimal amount, Currency currency, Bundle parameters) {
        AppEventsLogger.newLogger(context).logPurchase(amount, currency, parameters);
    }
}
