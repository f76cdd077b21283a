/*
 * Base for the app's activities. It passes the base context through LocaleUtils.applyLocale,
 * colours the status bar, and listens for Play in-app update progress. It also keeps a
 * connectivity receiver registered while the window has focus. The receiver is rebuilt on focus
 * gain and dropped in onPause. The overlay view held by windowHelper is removed both on pause and
 * when NetworkReceiver hands a broadcast to the listener. The update listener lives from onCreate
 * until a terminal status or onDestroy. A downloaded update shows a snackbar whose action
 * completes the install.
 */
package app.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import app.common.ui.NetworkReceiver;
import app.common.ui.ReceiverHolder;
import app.core.TorlaNixApp;
import app.resources.ResourceProvider;
import app.resources.string.AnimIds;
import app.resources.string.ColorIds;
import app.resources.string.StringIds;
import app.theme.ColorResources;
import app.theme.ElevationLevel;
import app.theme.ThemeColorManager;
import app.ui.OverlayHolder;
import app.ui.helper.LocaleUtils;
import app.main.base.delegate.toolbar.ToolbarHelperHolder;

public class BaseActivity extends AppCompatActivity implements InstallStateUpdatedListener {

    /**
     * Holds the connectivity receiver currently registered, or null when none is; onPause and
     * onWindowFocusChanged read and reset it.
     */
    public ReceiverHolder receiverHelper = new ReceiverHolder();
    public OverlayHolder windowHelper = new OverlayHolder();
    public AppUpdateManager updateManager;

    /**
     * When false, onWindowFocusChanged registers no connectivity receiver.
     */
    public boolean networkReceiverEnabled = true;

    /** The listener that NetworkReceiver hands each connectivity broadcast to, with the activity. */
    public interface ReceiverHost extends ReceiverHolder.Listener {
        void onReceiverHanded(android.app.Activity activity);
    }

    public static void refreshOverlay(BaseActivity activity) {
        activity.applyOverlay();
    }

    /**
     * Removes the held overlay view, if any, through the WindowManager of that view's own context;
     * with no view it does nothing.
     */
    public final void applyOverlay() {
        if (windowHelper.view != null) {
            this.windowHelper.removeFromWindow((WindowManager) windowHelper.view.getContext().getSystemService(Context.WINDOW_SERVICE));
        }
    }

    public ElevationLevel getElevationLevel(){
        return ElevationLevel.LevelOne;
    }

    @Override
    public void onPause() {
        // The bottom-entry flag is one-shot: clearing it here means only this pause uses
        // enter_bottom; otherwise none_anim is used for both enter and exit.
        if (ActivityTransition.enterBottomPending) {
            ActivityTransition.enterBottomPending = false;
            this.overridePendingTransition(AnimIds.enter_bottom, AnimIds.none_anim);
        } else {
            int noneAnim = AnimIds.none_anim;
            this.overridePendingTransition(noneAnim, noneAnim);
        }
        super.onPause();

        this.applyOverlay();

        // Unregistering here balances the registration made on focus gain, and nulling the field
        // tells onWindowFocusChanged that nothing is registered.
        BroadcastReceiver receiver = this.receiverHelper.receiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
            this.receiverHelper.receiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ElevationLevel.elevate(this, getElevationLevel());
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            Configuration config = overrideConfiguration;
            // Any override passed in is overwritten with the base context's current configuration,
            // so AppCompat applies exactly the base resources' configuration.
            config.setTo(this.getBaseContext().getResources().getConfiguration());
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Under Robolectric the context is attached unchanged; otherwise the application context
        // is localised too and the activity attaches the context returned by applyLocale.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            super.attachBaseContext(newBase);
        } else {
            LocaleUtils.applyLocale(TorlaNixApp.appContext);
            super.attachBaseContext(LocaleUtils.applyLocale(newBase));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is removed in onStateUpdate on a terminal or UI-needing status, or in onDestroy.
        updateManager = AppUpdateManagerFactory.create(this);
        updateManager.registerListener(this);
        // 設定 statusBar 顏色
        Window window = getWindow();
        // This flag is required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ThemeColorManager.getInstance().getMainThemeDarkerColor(
            ResourceProvider.getInstance().getResources().getColor(ColorIds.bg_statusbar),
            ColorIds.default_main_theme_color_darken)
        );
    }

    @Override
    public void onDestroy() {
        // Counterpart of the registration in onCreate, so the manager stops calling back into this
        // activity.
        updateManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Re-register the connectivity receiver whenever the window gains focus
        if (hasFocus && this.networkReceiverEnabled) {
            ReceiverHolder.Listener listener = new ReceiverHost() {
                @Override
                public void onReceiverHanded(android.app.Activity activity) {
                    refreshOverlay((BaseActivity) activity);
                }
            };
            BroadcastReceiver receiver = this.receiverHelper.receiver;
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
            this.receiverHelper.receiver = new NetworkReceiver(this.receiverHelper, listener, this);
            registerReceiver(this.receiverHelper.receiver,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // The shared toolbar helper receives the toolbar after AppCompat installs it, null
        // included.
        ToolbarHelperHolder.getInstance().helper.setup(toolbar);

        // Set overflow icon color
        if (toolbar != null) {
            Drawable overflowDrawable = toolbar.getOverflowIcon();
            if (overflowDrawable != null) {
                // Wrapping and mutating give the icon its own tint state, so other users of the
                // same overflow drawable keep their colour.
                overflowDrawable = DrawableCompat.wrap(overflowDrawable);
                DrawableCompat.setTint(overflowDrawable.mutate(), ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviFontColor(), ColorIds.default_sub_theme_color));
                toolbar.setOverflowIcon(overflowDrawable);
            }
        }
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        // These five statuses unregister the listener. Others, such as downloading or pending,
        // fall through and keep it registered.
        switch (state.installStatus()) {
            case InstallStatus.UNKNOWN:
            case InstallStatus.INSTALLED:
            case InstallStatus.FAILED:
            case InstallStatus.CANCELED:
            case InstallStatus.REQUIRES_UI_INTENT:
                updateManager.unregisterListener(this);
                break;
            case InstallStatus.DOWNLOADED:
                // Without window focus no snackbar appears for this state, and the listener stays
                // registered.
                if (hasWindowFocus()) {
                    Snackbar.make(
                                    this.getWindow().getDecorView().findViewById(android.R.id.content),
                                    getString(StringIds.in_app_update_downloaded),
                                    Snackbar.LENGTH_LONG
                            )
                            .setAction(getString(StringIds.ok), new UpdateClickListener(this))
                            .setBackgroundTint(this.getColor(ColorIds.snack_bar_background))
                            .setTextColor(this.getColor(ColorIds.cms_color_white))
                            .setActionTextColor(this.getColor(ColorIds.cms_color_regularBlue))
                            .show();
                }
                break;
        }
    }
}
