package app.core.resources.values;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int bg_sellpage_tab = com.torlanix.R.color.bg_sellpage_tab;
    public static final int bg_sellpage_tab_select = com.torlanix.R.color.bg_sellpage_tab_select;
    public static final int cms_color_black_20_alpha_50 = com.torlanix.R.color.cms_color_black_20_alpha_50;
}
