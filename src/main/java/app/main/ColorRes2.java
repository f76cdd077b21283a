package app.main;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int white = com.torlanix.R.color.white;
}
