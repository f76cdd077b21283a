package app.promotion;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class CmsColorRes {

    private CmsColorRes() {
    }

    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
}
