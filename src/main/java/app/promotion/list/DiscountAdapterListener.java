package app.promotion.list;

/**
 * Holds the fragment for the adapter; it overrides none of Listener's methods.
 */
public class DiscountAdapterListener implements PromotionDiscountAdapter.Listener {

    public final PromotionDiscountListFragment fragment;

    public DiscountAdapterListener(PromotionDiscountListFragment fragment) {
        this.fragment = fragment;
    }

}
