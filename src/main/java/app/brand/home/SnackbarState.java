/*
 * One snackbar and whether it has been shown, emitted through the pages' ReplaySubject.
 */
package app.brand.home;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarState {
    public Snackbar snackbar;
    public boolean shown;

    public SnackbarState(Snackbar snackbar, boolean shown) {
        this.snackbar = snackbar;
        this.shown = shown;
    }
}
