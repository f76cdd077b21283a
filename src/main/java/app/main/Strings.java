/*
 * Maps short names onto string ids of the generated R class: each constant is read from R when
 * this class initializes, so it holds exactly R's value and either name can be used for a lookup.
 */
package app.main;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class Strings {

    /**
     * Private and empty, so the class is never instantiated and serves only its static ids.
     */
    private Strings() {
    }

    /**
     * Renaming or removing the matching string resource removes this R field, so this line stops
     * compiling instead of failing at run time.
     */
    public static final int fa_cms_blog001_image = com.torlanix.R.string.fa_cms_blog001_image;
    public static final int fa_cms_blog001_video = com.torlanix.R.string.fa_cms_blog001_video;
    public static final int fa_cms_brand002_carousel = com.torlanix.R.string.fa_cms_brand002_carousel;
    public static final int fa_cms_brand002_static = com.torlanix.R.string.fa_cms_brand002_static;
    public static final int fa_cms_brand_spotlight = com.torlanix.R.string.fa_cms_brand_spotlight;
    public static final int fa_custom_page = com.torlanix.R.string.fa_custom_page;
    public static final int fa_hidden_page = com.torlanix.R.string.fa_hidden_page;
    public static final int fa_home = com.torlanix.R.string.fa_home;
    public static final int low_memory = com.torlanix.R.string.low_memory;
    /**
     * The download and message entries are two distinct ids; swapping them still compiles, as both
     * are plain ints.
     */
    public static final int shop_brand_o2o_app_not_install_download = com.torlanix.R.string.shop_brand_o2o_app_not_install_download;
    public static final int shop_brand_o2o_app_not_install_message = com.torlanix.R.string.shop_brand_o2o_app_not_install_message;
}
