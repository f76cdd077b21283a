package app.promotion.list;

/**
 * Holds the fragment for the adapter; the header link does nothing, as in Listener.
 */
public class DiscountAdapterListener implements PromotionDiscountAdapter.Listener {

    public final PromotionDiscountListFragment fragment;

    public DiscountAdapterListener(PromotionDiscountListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickDiscountTypeListener(int promotionId) {
    }

}
