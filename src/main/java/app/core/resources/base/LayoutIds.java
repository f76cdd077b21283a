package app.core.resources.base;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int blur_notify_dialog_layout = com.torlanix.R.layout.blur_notify_dialog_layout;
}
