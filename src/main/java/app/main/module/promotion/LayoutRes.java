package app.main.module.promotion;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int promote_activity = com.torlanix.R.layout.promote_activity;
}
