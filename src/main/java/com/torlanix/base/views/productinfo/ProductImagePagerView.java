/*
 * Inflates a product image pager with an overlay indicator, a sold-out cover and a coming-soon
 * label, and owns the pager's adapter. setImageUrls swaps the adapter's URL list, reattaches the
 * adapter and rebinds the indicator to the new page count. The salePageId, salePageType and
 * scrollListener fields are stored here for the page listener created in the constructor, which
 * receives this view. setCustomSetting passes display settings to the adapter and to the pager
 * when the pager supports them.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import app.resources.string.IdResources;
import app.core.res.values.LayoutRes;
import app.ui.customsetting.CustomSetting;
import app.ui.customsetting.CustomSettingHost;
import app.ui.customsetting.ProductImageClickBinder;
import app.ui.customsetting.ProductImagePageListener;
import app.ui.customsetting.ProductImagePagerAdapter;

import java.util.List;

public class ProductImagePagerView extends RelativeLayout {

    public ViewPager viewPager;
    public TextView comingSoonLabel;
    public ProductInfoSoldOutView soldOutView;
    public OverflowIndicator indicator;
    public ProductImagePagerAdapter adapter;
    public String salePageId;
    public String salePageType;
    public ImagePagerScrollListener scrollListener;

    public ProductImagePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = inflate(getContext(), LayoutRes.product_info_image_pager_view, this);
        viewPager = root.findViewById(IdResources.product_info_image_view_pager);
        // Asks the pager's parents not to intercept its touch events.
        viewPager.requestDisallowInterceptTouchEvent(true);
        viewPager.addOnPageChangeListener(new ProductImagePageListener(this));
        indicator = root.findViewById(IdResources.product_info_image_indicator);

        soldOutView = root.findViewById(IdResources.product_info_image_soldout);
        comingSoonLabel = root.findViewById(IdResources.product_comingsoon_label);

        adapter = new ProductImagePagerAdapter(getContext());
        // The click binder receives this view as well.
        adapter.clickBinder = new ProductImageClickBinder(this);
        viewPager.setAdapter(adapter);
    }

    public TextView getIsComingSoonView() {
        return comingSoonLabel;
    }

    public ProductInfoSoldOutView getSoldOutView() {
        return soldOutView;
    }

    public void setCustomSetting(CustomSetting customSetting) {
        // Assigns the setting only when the adapter implements CustomSettingHost.
        if (adapter instanceof CustomSettingHost) {
            adapter.customSetting = customSetting;
        }
        // The pager inflated from the layout may be a CustomSettingHost, such as the aspect-ratio
        // pager, which takes the ratio from the setting.
        if (viewPager instanceof CustomSettingHost) {
            ((CustomSettingHost) viewPager).setCustomSetting(customSetting);
        }
    }

    public void setDefaultImg(Drawable d) {
        adapter.placeholder = d;
    }

    public void setImagePagerScrollListener(ImagePagerScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setImageUrls(List<String> imageUrls) {
        // Copies the URLs into the adapter's own list, so later changes to the caller's list have
        // no effect.
        adapter.imageUrls.clear();
        adapter.imageUrls.addAll(imageUrls);
        adapter.notifyDataSetChanged();
        // Setting the adapter again makes the pager rebuild its pages. The indicator is attached
        // afterwards because it reads the page count from the pager's adapter.
        viewPager.setAdapter(adapter);
        indicator.attachToViewPager(viewPager);
    }

    public void setSalePageId(String salePageId) {
        this.salePageId = salePageId;
    }

    public void setSalePageType(String salePageType) {
        this.salePageType = salePageType;
    }

    /**
     * Implemented by callers that want the page id and type of the image pager.
     */
    public interface ImagePagerScrollListener {
        void onImagePageChanged(String pageId, String pageType);
    }
}
