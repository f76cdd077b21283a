/*
 * Groups drawable resource ids in a non-instantiable holder. Each value is an id to resolve with
 * ContextCompat.getDrawable, not a drawable.
 */
package app.core;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class Drawables {

    private Drawables() {
    }

    /**
     * bg_default and ic_cms_nodata match the same-named fields in DrawableRes2, as both read the
     * same R fields.
     */
    public static final int bg_default = com.torlanix.R.drawable.bg_default;
    public static final int bg_torlanix_input_line_error = com.torlanix.R.drawable.bg_torlanix_input_line_error;
    public static final int btn_navi_cancel = com.torlanix.R.drawable.btn_navi_cancel;
    public static final int ic_btn_sidebar_message = com.torlanix.R.drawable.ic_btn_sidebar_message;
    public static final int ic_cms_nodata = com.torlanix.R.drawable.ic_cms_nodata;
    public static final int icon_common_clear = com.torlanix.R.drawable.icon_common_clear;
    public static final int sidebar_message_circle = com.torlanix.R.drawable.sidebar_message_circle;
    public static final int torlanix_input_selector = com.torlanix.R.drawable.torlanix_input_selector;
}
