package login.controller;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import app.facebook.FacebookManager;
import app.login.LoginContextHolder;
import app.login.contract.PhoneSource;

/**
 * LoginPrefs
 *
 * Controller managing login preferences and phone-scoped authentication state.
 * Uses Singleton pattern for centralized login preference access.
 */
public class LoginPrefs {

    /**
     * Volatile for double-checked locking; the single instance is shared by every login screen.
     */
    public static volatile LoginPrefs instance;

    /**
     * Must be a LoginContextHolder at runtime, because each method casts it.
     */
    public PhoneSource provider;

    public String cachedPhone = "";

    /** The Facebook access token of the sign-in in progress (the Facebook session's), sent with its register and verify calls. */
    public String getFbAccessToken() {
        return FacebookManager.getInstance().getAccessToken();
    }

    /** The app's version name, sent with the password log-in. */
    public String appVersionName;

    public static LoginPrefs getInstance() {
        if (instance == null) {
            synchronized (LoginPrefs.class) {
                if (instance == null) {
                    instance = new LoginPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Get cell phone
     *
     * @return Cell phone number
     */
    public String getCellPhone() {
        // Returns null, not an empty string, when no provider is set.
        if (provider != null) {
            return ((LoginContextHolder) provider).activity.phoneStore.getCellPhone();
        }
        return null;
    }

    /**
     * Get profile ID
     *
     * @return Profile ID
     */
    public int getProfileId() {
        // -1 means no provider is set.
        if (provider != null) {
            return ((LoginContextHolder) provider).activity.profileId;
        }
        return -1;
    }

    /**
     * Save cell phone
     *
     * @param phone Phone number to save
     */
    public void saveCellPhone(String phone) {
        // commit() writes synchronously, so the value is stored before this returns; silently does
        // nothing without a provider.
        if (provider != null) {
            ((LoginContextHolder) provider).activity.preferences.sharedPreferences.edit()
                    .putString("torlaNixCellPhone", phone).commit();
        }
    }

    /**
     * Save country code
     *
     * @param countryCode Country code to save
     */
    public void saveCountryCode(String countryCode) {
        // Same synchronous commit as the phone; skipped when the provider is null.
        if (provider != null) {
            ((LoginContextHolder) provider).activity.preferences.sharedPreferences.edit()
                    .putString("com.torlanix.country.code", countryCode).commit();
        }
    }

    /**
     * Request SMS user consent
     */
    public void requestSmsConsent() {
        // Unlike the other methods, this has no null check, so a null provider throws here.
        SmsRetriever.getClient(((LoginContextHolder) provider).context).startSmsUserConsent(null);
    }
}
