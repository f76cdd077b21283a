package app.infomodule;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class InfoDrawableRes {

    private InfoDrawableRes() {
    }

    public static final int icon_common_album = com.torlanix.R.drawable.icon_common_album;
    public static final int icon_common_article = com.torlanix.R.drawable.icon_common_article;
    public static final int icon_common_video = com.torlanix.R.drawable.icon_common_video;
    public static final int bg_null_infocontent = com.torlanix.R.drawable.bg_null_infocontent;
    public static final int bg_null_album = com.torlanix.R.drawable.bg_null_album;
    public static final int bg_null_info_video = com.torlanix.R.drawable.bg_null_info_video;
}
