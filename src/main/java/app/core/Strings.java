/*
 * Gathers further string resource ids copied from com.torlanix.R.string, keeping each R name
 * unchanged. Every field is an int id that must be resolved through Resources before it can be
 * shown. The class itself does no work at run time.
 */
package app.core;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class Strings {

    /**
     * The private constructor blocks instances, because the class is only a holder of static
     * fields.
     */
    private Strings() {
    }

    /**
     * Each value is read from the generated R class, so deleting the resource breaks compilation
     * on its line here and flags every caller that goes through this class.
     */
    public static final int activity_activity_is_closed = com.torlanix.R.string.activity_activity_is_closed;
    public static final int activity_detail_serial = com.torlanix.R.string.activity_detail_serial;
    public static final int app_name = com.torlanix.R.string.app_name;
    public static final int cms_blog_default_article_intro = com.torlanix.R.string.cms_blog_default_article_intro;
    public static final int cms_blog_default_article_title = com.torlanix.R.string.cms_blog_default_article_title;
    public static final int cms_blog_default_tag = com.torlanix.R.string.cms_blog_default_tag;
    public static final int crashlytics_handle_message_activity_detail = com.torlanix.R.string.crashlytics_handle_message_activity_detail;
    public static final int fa_activity = com.torlanix.R.string.fa_activity;
    public static final int fa_share_button = com.torlanix.R.string.fa_share_button;
    public static final int fa_utm_app_sharing = com.torlanix.R.string.fa_utm_app_sharing;
    public static final int fa_utm_cpc = com.torlanix.R.string.fa_utm_cpc;
    public static final int ga_action_share = com.torlanix.R.string.ga_action_share;
    public static final int ga_activity_detail = com.torlanix.R.string.ga_activity_detail;
    public static final int ga_category_share_activity_detail = com.torlanix.R.string.ga_category_share_activity_detail;
    public static final int ga_member = com.torlanix.R.string.ga_member;
    public static final int ga_member_barcode = com.torlanix.R.string.ga_member_barcode;
    public static final int ga_ui_action = com.torlanix.R.string.ga_ui_action;
    /**
     * The field is an id, not text, so concatenating it into a String prints the number rather
     * than the resource's words.
     */
    public static final int ok = com.torlanix.R.string.ok;
    public static final int torlanix_input_view_error_msg = com.torlanix.R.string.torlanix_input_view_error_msg;
}
