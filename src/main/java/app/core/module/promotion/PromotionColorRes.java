package app.core.module.promotion;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class PromotionColorRes {

    private PromotionColorRes() {
    }

    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
}
