package app.core.base.resources;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class BaseColors {

    private BaseColors() {
    }

    public static final int bg_common_pullrefresh = com.torlanix.R.color.bg_common_pullrefresh;
}
