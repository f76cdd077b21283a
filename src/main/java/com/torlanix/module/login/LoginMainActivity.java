package com.torlanix.module.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.facebook.FacebookManager;
import app.login.LoginActionBinder;
import app.login.LoginContextHolder;
import app.login.LoginDataHandler;
import app.login.LoginEventHandler;
import app.login.LoginModule;
import app.login.LoginStateHandler;
import app.login.R;
import app.login.LoginToolbarBinder;
import app.login.controller.LoginListenerHolder;
import app.login.config.LoginParams;
import app.login.view.LoginAgreementFragment;
import app.navigation.NavigationHandler;
import app.settings.HintType;
import login.controller.FragmentRouter;
import login.controller.LockoutGuard;
import login.controller.LoginPrefs;
import login.controller.ProgressOverlay;
import login.controller.SessionTimer;

/**
 * The sign-in screen: a toolbar, the frame the sign-in steps (phone, password, verify code, password
 * setting) replace one another in, and a progress overlay. While it is open, the shared login
 * controllers (FragmentRouter, SessionTimer, LockoutGuard, LoginPrefs, ProgressOverlay) reach it
 * through the handlers registered in onCreate.
 */
public class LoginMainActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public View progressView;
    public final FragmentNavigator fragmentNavigator = new FragmentNavigator();
    public final Lockout lockoutHelper = new Lockout();
    public final HintLayout hintLayout = new HintLayout();
    public Preferences preferences;
    public PhoneStore phoneStore;
    public int profileId;
    public long timerStartMillis;
    public long timerStopMillis;
    /** The login module's navigation (LoginModule's LoginParams), which opens the pages sign-in links to. */
    public NavigationHandler navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_main_activity);
        toolbar = findViewById(R.id.toolbar);
        progressView = findViewById(R.id.progress);
        preferences = new Preferences(this);
        phoneStore = new PhoneStore(preferences);
        navigator = ((LoginParams) LoginModule.getInstance().moduleComponent).loginListener;

        FragmentRouter.getInstance().host = new LoginEventHandler(this);
        SessionTimer.getInstance().timerSource = new LoginStateHandler(this);
        LockoutGuard.getInstance().lockoutSource = new LoginDataHandler(this);
        LoginPrefs.getInstance().provider = new LoginContextHolder(this, this);
        ProgressOverlay.getInstance().view = new LoginActionBinder(this);
        LoginListenerHolder.getInstance().listener = new LoginToolbarBinder(this);
        // The first step: the phone number, and the other ways to sign in.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.id_login_conetnt_frame, new LoginAgreementFragment())
                    .commit();
        }
    }

    /** Facebook's sign-in page answers here; its result goes to the callback the Facebook button registered. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FacebookManager.getInstance().helper.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controllers outlive the screen; they stop reaching it once it is gone.
        FragmentRouter.getInstance().host = null;
        SessionTimer.getInstance().timerSource = null;
        LockoutGuard.getInstance().lockoutSource = null;
        LoginPrefs.getInstance().provider = null;
        ProgressOverlay.getInstance().view = null;
        LoginListenerHolder.getInstance().listener = null;
    }

    /** Pushes a sign-in step over the current one; back returns to the step before. */
    public class FragmentNavigator {
        public void pushFragment(Fragment fragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.id_login_conetnt_frame, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /** Whether sign-in is locked after too many tries, or held for a risk check. */
    public static class Lockout {
        public boolean lockedOut;
        public boolean riskLocked;

        public boolean isLockedOut() {
            return lockedOut;
        }

        public boolean isRiskLocked() {
            return riskLocked;
        }
    }

    /** The hint the sign-in steps show; active once a hint type is set. */
    public static class HintLayout {
        public HintType hintType;

        public void setHintType(HintType hintType) {
            this.hintType = hintType;
        }

        public boolean isActive() {
            return hintType != null;
        }
    }

    /** The sign-in preferences (LoginTypeStore's file), where LoginPrefs keeps the phone number and country code that LoginSession.getUrl/getKey read. */
    public static class Preferences {
        public final SharedPreferences sharedPreferences;

        public Preferences(Context context) {
            sharedPreferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
        }
    }

    /** The phone number last used to sign in, as LoginPrefs.saveCellPhone stored it. */
    public static class PhoneStore {
        private final Preferences preferences;

        public PhoneStore(Preferences preferences) {
            this.preferences = preferences;
        }

        public String getCellPhone() {
            return preferences.sharedPreferences.getString("torlaNixCellPhone", "");
        }
    }
}
