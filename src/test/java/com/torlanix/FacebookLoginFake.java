package com.torlanix;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collection;
import java.util.HashSet;

/**
 * Stand-in for Facebook's sign-in (the Facebook app or page that the SDK's LoginManager opens; the test
 * device has neither): a sign-in succeeds at once as the Facebook user whose access token a test sets in
 * {@link #token}, which becomes the current access token and goes to the callback the app registered.
 */
@Implements(LoginManager.class)
public class FacebookLoginFake {

    public static String token;

    private FacebookCallback<LoginResult> callback;

    @Implementation
    protected void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Implementation
    protected void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "user-of-" + token, permissions,
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        AccessToken.setCurrentAccessToken(accessToken);
        callback.onSuccess(new LoginResult(accessToken, new HashSet<>(permissions), new HashSet<>()));
    }
}
