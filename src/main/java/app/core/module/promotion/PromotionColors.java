package app.core.module.promotion;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class PromotionColors {

    private PromotionColors() {
    }

    public static final int basket_can_not_buy = com.torlanix.R.color.basket_can_not_buy;
}
