/*
 * Pager listener for ProductPagerViewHolder that keeps a final reference to the product
 * first-screen fragment.
 */
package app.product.firstscreen;

import app.product.pager.viewholder.ProductPagerViewHolder;

public class ProductSectionListener implements ProductPagerViewHolder.PagerListener {

    public final ProductFirstScreenFragment fragment;

    public ProductSectionListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }
}
