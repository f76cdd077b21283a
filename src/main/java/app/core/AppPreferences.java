package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.navigation.Titled;
import app.shop.MemberTokenProvider;

/**
 * Reads values from the "com.torlanix.shared.preference" file; each getter re-runs init if prefs is
 * null.
 */
public class AppPreferences implements Titled {

    /**
     * The app-wide instance that NyApp creates at start.
     */
    public static AppPreferences instance;

    public SharedPreferences prefs;

    public AppPreferences() {
        init();
    }

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
    }

    @Override
    public String getTitle() {
        if (prefs == null) {
            init();
        }
        if (prefs.contains("com.torlanix.app.guid")) {
            return prefs.getString("com.torlanix.app.guid", "");
        } else {
            return "";
        }
    }

    /**
     * Returns -1 when no card id is stored.
     */
    /**
     * The device guid that the push registration stored; empty until then.
     */
    public String getGuid() {
        return getTitle();
    }

    /**
     * The push token that saveGcmToken stored; empty until then.
     */
    public String getGcmToken() {
        if (prefs == null) {
            init();
        }
        return prefs.getString("com.torlanix.gcm.token", "");
    }

    public String getDeviceToken() {
        return getGcmToken();
    }

    public Long getMemberCardId() {
        if (prefs == null) {
            init();
        }
        if (prefs.contains("com.login.member.member.cardid")) {
            return prefs.getLong("com.login.member.member.cardid", -1L);
        } else {
            return -1L;
        }
    }

    /**
     * The signed-in member's access token, which the server's member calls take; empty when nobody
     * is signed in.
     */
    public String getMemberId() {
        return new MemberTokenProvider().accessToken();
    }

    public String getMemberCode() {
        if (prefs == null) {
            init();
        }
        if (prefs.contains("com.login.member.member.code")) {
            return prefs.getString("com.login.member.member.code", "");
        } else {
            return "";
        }
    }

    public void setMemberCardId(long memberCardId) {
        if (prefs == null) {
            init();
        }
        prefs.edit().putLong("com.login.member.member.cardid", memberCardId).apply();
    }

    public void setMemberCardCode(String memberCode) {
        if (prefs == null) {
            init();
        }
        prefs.edit().putString("com.login.member.member.code", memberCode).apply();
    }

    public final void init() {
        prefs = TorlaNixApp.appContext.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
    }

    public void saveGcmToken(String token) {
        // Unlike the getters, this does not re-run init, and commit writes synchronously.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("com.torlanix.gcm.token", token);
        editor.commit();
    }

}
