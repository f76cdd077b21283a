/*
 * Keeps layout resource ids in a non-instantiable holder. Each int is an id to pass to
 * LayoutInflater.inflate or setContentView, not a view.
 */
package app.core;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class Layouts {

    private Layouts() {
    }

    /**
     * Values equal their R.layout fields.
     */
    public static final int cms_blog_youtube_view = com.torlanix.R.layout.cms_blog_youtube_view;
    public static final int cms_item_view_columns_img = com.torlanix.R.layout.cms_item_view_columns_img;
    public static final int sidebar_card_badge_img_layout = com.torlanix.R.layout.sidebar_card_badge_img_layout;
    public static final int sidebar_card_badge_layout = com.torlanix.R.layout.sidebar_card_badge_layout;
    public static final int sidebar_icon_badge_img_layout = com.torlanix.R.layout.sidebar_icon_badge_img_layout;
    public static final int webview_with_activity = com.torlanix.R.layout.webview_with_activity;
}
