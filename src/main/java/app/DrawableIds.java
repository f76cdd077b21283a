package app;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int bg_default = com.torlanix.R.drawable.bg_default;
    public static final int ic_cms_nodata = com.torlanix.R.drawable.ic_cms_nodata;
}
