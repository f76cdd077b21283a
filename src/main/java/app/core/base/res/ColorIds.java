package app.core.base.res;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int bg_location_wizard = com.torlanix.R.color.bg_location_wizard;
    public static final int font_shopmatch_ok = com.torlanix.R.color.font_shopmatch_ok;
}
