package app.resources.color;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int font_tab_seg_selected = com.torlanix.R.color.font_tab_seg_selected;
}
