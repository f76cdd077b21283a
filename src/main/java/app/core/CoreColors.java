package app.core;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class CoreColors {

    private CoreColors() {
    }

    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
}
