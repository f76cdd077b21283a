/*
 * Keeps a product image pager's page indicator in step with the ViewPager, using state on the
 * owning ProductPagerViewHolder. When scrolling goes idle the owner's fade animation starts, and
 * any other scroll state cancels it and shows the indicator at full alpha. Selecting a page
 * rewrites the indicator as position plus one over the adapter's page count, and stores the
 * position in the fragment reached through the owner's click listener.
 */
package app.product.pager.viewholder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.product.firstscreen.ProductGalleryAdapter;
import app.product.firstscreen.ProductPagerEventCallback;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final ProductPagerViewHolder owner;

    public PageChangeListener(ProductPagerViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        final View overlay = owner.indicatorText;
        if (overlay == null) {
            return;
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            owner.startFadeAnimation(overlay);
        } else {
            if (owner.fadeAnimator != null) {
                owner.fadeAnimator.cancel();
            }
            if (overlay != null) {
                overlay.setAlpha(1f);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (owner.indicatorText != null) {
            // Position is zero-based, so with 5 pages the third page shows 3/5.
            owner.indicatorText.setText((position + 1) + "/" + owner.imagePager.getAdapter().getCount());
        }

        ProductGalleryAdapter.GalleryPageListener callback = owner.imageClickListener;
        if (callback != null) {
            ((ProductPagerEventCallback) callback).fragment.pageIndex = position;
        }
    }
}
