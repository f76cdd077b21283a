/*
 * Holds view id resource ids in a final holder with a private constructor, so the fields are read
 * statically. A view id finds a view through findViewById only on a hierarchy inflated from a
 * layout that declares it. On any other hierarchy the lookup returns null.
 */
package app.core;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class Ids {

    private Ids() {
    }

    /**
     * Each field equals its R.id field. View ids are shared across layouts, so one id can name
     * views in several layouts, and the view found depends on which hierarchy is searched.
     */
    public static final int activity_detail_progressbar = com.torlanix.R.id.activity_detail_progressbar;
    public static final int activity_page_blur_iv = com.torlanix.R.id.activity_page_blur_iv;
    public static final int activity_page_toolbar = com.torlanix.R.id.activity_page_toolbar;
    public static final int cms_blog_line = com.torlanix.R.id.cms_blog_line;
    public static final int cms_blog_youtube_icon = com.torlanix.R.id.cms_blog_youtube_icon;
    public static final int cms_blog_youtube_img = com.torlanix.R.id.cms_blog_youtube_img;
    public static final int cms_item_view_carousel_img_left = com.torlanix.R.id.cms_item_view_carousel_img_left;
    public static final int cms_item_view_carousel_img_right = com.torlanix.R.id.cms_item_view_carousel_img_right;
    public static final int cms_item_view_carousel_indicator = com.torlanix.R.id.cms_item_view_carousel_indicator;
    public static final int cms_item_view_carousel_view = com.torlanix.R.id.cms_item_view_carousel_view;
    public static final int content_frame = com.torlanix.R.id.content_frame;
    public static final int fl_cms_blog = com.torlanix.R.id.fl_cms_blog;
    public static final int ll_cms_blog_link = com.torlanix.R.id.ll_cms_blog_link;
    /**
     * The sidebar_card_badge ids are distinct ints even where names nest, such as
     * sidebar_card_badge_img and sidebar_card_badge_img_badge. A search for one never returns the
     * other.
     */
    public static final int sidebar_card_badge_img = com.torlanix.R.id.sidebar_card_badge_img;
    public static final int sidebar_card_badge_img_badge = com.torlanix.R.id.sidebar_card_badge_img_badge;
    public static final int sidebar_card_badge_img_imgview = com.torlanix.R.id.sidebar_card_badge_img_imgview;
    public static final int sidebar_card_badge_textview = com.torlanix.R.id.sidebar_card_badge_textview;
    public static final int sidebar_card_badge_txt_badge = com.torlanix.R.id.sidebar_card_badge_txt_badge;
    public static final int tv_cms_blog_content = com.torlanix.R.id.tv_cms_blog_content;
    public static final int tv_cms_blog_link = com.torlanix.R.id.tv_cms_blog_link;
    public static final int tv_cms_blog_tag = com.torlanix.R.id.tv_cms_blog_tag;
    public static final int tv_cms_blog_text_content = com.torlanix.R.id.tv_cms_blog_text_content;
    public static final int tv_cms_blog_title = com.torlanix.R.id.tv_cms_blog_title;
    public static final int webview_wv = com.torlanix.R.id.webview_wv;
}
