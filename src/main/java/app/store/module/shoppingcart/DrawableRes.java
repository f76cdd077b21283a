package app.store.module.shoppingcart;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int ic_cms_nodata = com.torlanix.R.drawable.ic_cms_nodata;
}
