/*
 * Frame that inflates a gap layout into itself, paints itself with the bg_body color, and shows or
 * hides its label according to an optional XML attribute.
 */
package com.torlanix.product.secondscreen.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.AppStyleables;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;

public class ProductSecondScreenGapView extends FrameLayout {

    public TextView label;

    //是否顯示文字
    public boolean showText = true;

    public ProductSecondScreenGapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);

    }

    public final void initView(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_product_second_screen_gap,
                this, true);
        label = (TextView) findViewById(ResourceIds.layout_second_gap_label);
        setBackgroundColor(getContext().getResources().getColor(ColorRes2.bg_body));
        if (attrs != null) {
            // The npgShowText attribute overrides showText; when the attribute is absent, the
            // field's default of true stays. recycle returns the TypedArray after its single read.
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, AppStyleables.NyProductGapView);
            showText = ta.getBoolean(AppStyleables.NyProductGapView_npgShowText, showText);
            ta.recycle();
        }
        if (showText) {
            label.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the gap's size does not
            // depend on whether the text is shown.
            label.setVisibility(INVISIBLE);
        }
    }
}
