package app.store;

/**
 * Set when the next activity should slide in from the bottom; BaseActivity.onPause uses it once.
 */
public final class ActivityTransition {
    public static boolean enterBottomPending;
}
