/*
 * Carries the pager view so image taps from the adapter can be forwarded to it with performClick.
 */
package app.ui.customsetting;

import com.torlanix.base.views.productinfo.ProductImagePagerView;

public class ProductImageClickBinder implements ProductImagePagerAdapter.ProductImageCustomizable {
    public final ProductImagePagerView pagerView;

    public ProductImageClickBinder(ProductImagePagerView pagerView) {
        this.pagerView = pagerView;
    }
}
