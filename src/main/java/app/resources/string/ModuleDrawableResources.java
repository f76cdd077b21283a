/*
 * Re-exports ten drawable ids of the generated R class as static final int fields, each equal to
 * the R field it reads.
 */
package app.resources.string;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class ModuleDrawableResources {

    private ModuleDrawableResources() {
    }

    public static final int bg_login_input_phone_error_et = com.torlanix.R.drawable.bg_login_input_phone_error_et;
    public static final int bg_login_input_phone_et = com.torlanix.R.drawable.bg_login_input_phone_et;
    public static final int bg_navi_number = com.torlanix.R.drawable.bg_navi_number;
    public static final int bg_product_plus_plus_btn_circle = com.torlanix.R.drawable.bg_product_plus_plus_btn_circle;
    public static final int blur = com.torlanix.R.drawable.blur;
    /**
     * These two are drawable ids. ColorResources exports colour ids under the same two names,
     * which are a different resource type, so the fields of the two classes cannot be swapped for
     * each other.
     */
    public static final int btn_item_fav = com.torlanix.R.drawable.btn_item_fav;
    public static final int btn_item_fav_selected = com.torlanix.R.drawable.btn_item_fav_selected;
    public static final int btn_login_eye = com.torlanix.R.drawable.btn_login_eye;
    public static final int btn_login_eyeclose = com.torlanix.R.drawable.btn_login_eyeclose;
    public static final int ic_checkbox = com.torlanix.R.drawable.ic_checkbox;
}
