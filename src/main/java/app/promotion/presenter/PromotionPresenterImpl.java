package app.promotion.presenter;

/**
 * The promotion module's component. Its builder argument is not read; PromotionModule passes null.
 */
public class PromotionPresenterImpl implements PromotionPresenter {

    public PromotionPresenterImpl(Object builder) {
    }
}
