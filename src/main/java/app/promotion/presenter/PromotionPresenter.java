package app.promotion.presenter;

/**
 * The promotion module's component, made by PromotionModule.init; the discount screen checks that
 * it exists before it builds its views.
 */
public interface PromotionPresenter {
}
