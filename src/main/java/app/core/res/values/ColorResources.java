package app.core.res.values;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int font_price = com.torlanix.R.color.font_price;
}
