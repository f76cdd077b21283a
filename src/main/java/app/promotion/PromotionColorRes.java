package app.promotion;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class PromotionColorRes {

    private PromotionColorRes() {
    }

    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int transparent = com.torlanix.R.color.transparent;
}
