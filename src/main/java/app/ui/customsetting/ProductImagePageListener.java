/*
 * When a swipe settles, tells the pager view's scrollListener about the image page change, passing
 * the view's sale page type and id.
 */
package app.ui.customsetting;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.productinfo.ProductImagePagerView;

public class ProductImagePageListener implements ViewPager.OnPageChangeListener {

    public final ProductImagePagerView pagerView;

    public ProductImagePageListener(ProductImagePagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
            {
                // With one image or none there is nothing to swipe, so no callback is made.
                // Otherwise every return to idle fires it, even one that ends on the same page.
                boolean hasEnoughImages = pagerView.adapter.getOffset() > 1;
                boolean hasListener = pagerView.scrollListener != null;
                if (hasEnoughImages && hasListener) {
                    pagerView.scrollListener.onImagePageChanged(pagerView.salePageType, pagerView.salePageId);
                }
            }
            break;
        }
    }
}
