package app.core;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class CoreLayoutRes {

    private CoreLayoutRes() {
    }

    public static final int product_salepage_gallery_picture = com.torlanix.R.layout.product_salepage_gallery_picture;
    public static final int textview_with_dot = com.torlanix.R.layout.textview_with_dot;
}
