package login.controller;

import android.view.View;

import app.login.LoginActionBinder;
import login.callback.LoginStateListener;

/**
 * ProgressOverlay - Controller for loading progress overlay.
 *
 * This controller manages showing and hiding the progress view.
 * Uses Singleton pattern for centralized progress overlay control.
 */
public class ProgressOverlay {

    /**
     * Volatile for double-checked locking in getInstance.
     */
    public static volatile ProgressOverlay instance;

    /**
     * Cast to LoginActionBinder on use; while null, show and hide are ignored.
     */
    public LoginStateListener view;

    public static ProgressOverlay getInstance() {
        if (instance == null) {
            synchronized (ProgressOverlay.class) {
                if (instance == null) {
                    instance = new ProgressOverlay();
                }
            }
        }
        return instance;
    }

    /**
     * Hide the progress overlay
     */
    public void hideProgress() {
        // GONE also frees the overlay's layout space, not just hides it.
        if (view != null) {
            ((LoginActionBinder) view).activity.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Show the progress overlay
     */
    public void showProgress() {
        if (view != null) {
            ((LoginActionBinder) view).activity.progressView.setVisibility(View.VISIBLE);
        }
    }
}
