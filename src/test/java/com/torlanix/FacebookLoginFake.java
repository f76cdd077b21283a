package com.torlanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.LoginManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collection;
import java.util.HashSet;

/**
 * Stand-in for Facebook's sign-in page (the Facebook app or page that the SDK's LoginManager opens; the test
 * device has neither): it opens for a result and answers at once, signed in as the Facebook user whose access
 * token a test sets in {@link #token}, as Facebook's page answers the activity that opened it.
 */
@Implements(LoginManager.class)
public class FacebookLoginFake {

    public static String token;

    @Implementation
    protected void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, new HashSet<>(permissions),
                DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth-" + token);
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "user-of-" + token, permissions,
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Intent page = new Intent("com.facebook.stand-in.SIGN_IN");
        activity.startActivityForResult(page, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken)));
    }
}
