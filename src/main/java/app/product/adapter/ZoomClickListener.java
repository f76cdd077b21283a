/*
 * Handles the zoom button on the product page. When the fragment has HTML content, it hands that
 * content and the fragment's youtubeUrl to loadYoutubeVideo, then logs a zoom click event.
 */
package app.product.adapter;

import android.app.Activity;
import android.view.View;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds2;

public class ZoomClickListener implements View.OnClickListener {
    public final ProductSecondScreenFragment fragment;

    /**
     * Captured at construction instead of being read from the fragment at click time.
     */
    public final Activity activity;

    public ZoomClickListener(ProductSecondScreenFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (fragment.htmlContent != null && activity != null) {
            ProductSecondScreenFragment.loadYoutubeVideo(fragment, activity, fragment.htmlContent, fragment.youtubeUrl);
            AnalyticsEvents.trackEvent(fragment.getContext().getString(ResourceIds2.ga_category_product_page), fragment.getContext().getString(ResourceIds2.ga_action_product_page_click_zoom));
        }
    }

}
