package app.core.shared.resources;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int action_view_close = com.torlanix.R.layout.action_view_close;
    public static final int action_view_reload = com.torlanix.R.layout.action_view_reload;
}
