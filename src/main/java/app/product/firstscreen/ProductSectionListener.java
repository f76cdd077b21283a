package app.product.firstscreen;

import app.product.pager.viewholder.ProductPagerViewHolder;

/**
 * Pager listener handed to ProductPagerViewHolder. Holds a fragment reference.
 */
public class ProductSectionListener implements ProductPagerViewHolder.PagerListener {

    public final ProductFragment fragment;

    public ProductSectionListener(ProductFragment fragment) {
        this.fragment = fragment;
    }
}
