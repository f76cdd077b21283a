package app.resources.string;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class CommonLayoutRes {

    private CommonLayoutRes() {
    }

    public static final int swipe_refresh_widget = com.torlanix.R.layout.swipe_refresh_widget;
}
