package app.core.resources.base;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int ui_default = com.torlanix.R.color.ui_default;
}
