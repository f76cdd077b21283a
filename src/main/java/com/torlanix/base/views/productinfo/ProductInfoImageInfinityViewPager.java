/*
 * Extends InfinityViewPager so that its height is always width times aspectRatio. setCustomSetting
 * replaces the ratio when the setting supplies one, and the next measure pass uses it.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.base.views.custom.InfinityViewPager;

import app.ui.customsetting.CustomSetting;
import app.ui.customsetting.CustomSettingHost;

/**
 * A view pager whose height follows its width times the configured aspect ratio (1:1 by default).
 */
public class ProductInfoImageInfinityViewPager extends InfinityViewPager implements
        CustomSettingHost {

    public double aspectRatio = 1;

    public ProductInfoImageInfinityViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 1080 px with a ratio of 0.75 gives a height of 810; the cast to int
        // truncates.
        int height = (int) (width * aspectRatio);
        // Pages are measured against the computed height as an exact size, ignoring the parent's
        // height spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        super.setAdapter(adapter);
        super.setAdapter(adapter);
    }

    @Override
    public void setCustomSetting(CustomSetting customSetting) {
        Double ratio = customSetting.ratio;
        // A null ratio keeps the current value, starting at 1.
        if (ratio != null) {
            aspectRatio = ratio;
        }
    }
}
