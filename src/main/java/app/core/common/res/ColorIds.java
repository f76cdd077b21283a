package app.core.common.res;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int btn_color_full = com.torlanix.R.color.btn_color_full;
}
