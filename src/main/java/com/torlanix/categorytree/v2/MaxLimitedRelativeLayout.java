/*
 * Caps the height a RelativeLayout is measured with at a pixel limit read from its XML attributes,
 * then lets RelativeLayout measure as usual with the reduced spec.
 */
package com.torlanix.categorytree.v2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.AppStyleables;

public class MaxLimitedRelativeLayout extends RelativeLayout {

    public int maxHeight;

    public MaxLimitedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppStyleables.MaxLimitedRelativeLayout);
        // Read once at construction and 0 when the attribute is absent; later writes to the public
        // field take effect at the next measure pass.
        maxHeight = ta.getDimensionPixelSize(AppStyleables.MaxLimitedRelativeLayout_maxHeight, 0);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Only the size is lowered and the mode is kept, so an AT_MOST 900 spec with maxHeight 600
        // becomes AT_MOST 600, while smaller specs pass through unchanged.
        if (heightSize > maxHeight) {
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
