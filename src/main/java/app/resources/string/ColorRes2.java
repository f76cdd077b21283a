package app.resources.string;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int icon_sidebar_all_selected = com.torlanix.R.color.icon_sidebar_all_selected;
}
