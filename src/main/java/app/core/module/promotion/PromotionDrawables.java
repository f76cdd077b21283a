package app.core.module.promotion;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class PromotionDrawables {

    private PromotionDrawables() {
    }

    public static final int bg_basket_can_not_buy = com.torlanix.R.drawable.bg_basket_can_not_buy;
}
