package app.resources.string;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes3 {

    private ColorRes3() {
    }

    public static final int font_navi_search = com.torlanix.R.color.font_navi_search;
}
