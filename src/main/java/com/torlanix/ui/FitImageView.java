/*
 * ImageView that, when one measured size is zero, derives it from the drawable's aspect ratio,
 * capping a derived height at 400dp. Without a drawable, or when both sizes are zero or both are
 * given, the sizes are kept.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.TorlaNixApp;
import app.theme.UiHelper;

public class FitImageView extends ImageView {


    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getDrawable() == null) {
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (height == 0 && width == 0) {
            setMeasuredDimension(width, height);

        } else if (height == 0) {
            // Multiplies before dividing to keep integer precision: an 800x600 drawable at width
            // 400 gives 600*400/800 = 300.
            height = getDrawable().getIntrinsicHeight()
                    * width
                    / getDrawable().getIntrinsicWidth();
            // Caps the derived height at 400dp converted to pixels.
            height = Math.min(UiHelper.dpToPx(400,
                    TorlaNixApp.getAppResources().getDisplayMetrics()), height);
            setMeasuredDimension(width, height);
        } else if (width == 0) {
            // The mirror case: an 800x600 drawable at height 300 gives 800*300/600 = 400.
            width = getDrawable().getIntrinsicWidth()
                    * height
                    / getDrawable().getIntrinsicHeight();
            setMeasuredDimension(width, height);
        } else {
            setMeasuredDimension(width, height);
        }

    }
}
