package app.shop.modules.infomodule;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableResources {

    private DrawableResources() {
    }

    public static final int bg_null_album = com.torlanix.R.drawable.bg_null_album;
    public static final int bg_null_info_video = com.torlanix.R.drawable.bg_null_info_video;
    public static final int bg_null_infocontent = com.torlanix.R.drawable.bg_null_infocontent;
}
