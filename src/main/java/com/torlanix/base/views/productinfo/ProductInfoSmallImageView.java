/*
 * An ImageView sized from its width times aspectRatio, with aspectRatio and scaleType taken from a
 * CustomSetting when the setting provides them.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.customsetting.CustomSetting;
import app.ui.customsetting.CustomSettingHost;

public class ProductInfoSmallImageView extends ImageView implements CustomSettingHost {

    public double aspectRatio = 1;
    public ScaleType scaleType = ScaleType.FIT_CENTER;

    public ProductInfoSmallImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores the parent's height spec. A width of 300 at a ratio of 1.5 gives 450.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * aspectRatio);
        // The stored scale type is applied on every measure, so a new setting takes effect at the
        // next layout pass.
        setScaleType(scaleType);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setCustomSetting(CustomSetting customSetting) {
        // Each null field in the setting leaves the current value unchanged.
        Double ratio = customSetting.ratio;
        if (ratio != null) {
            aspectRatio = ratio;
        }
        ScaleType scaleType = customSetting.scaleType;
        if (scaleType != null) {
            this.scaleType = scaleType;
        }
    }
}
