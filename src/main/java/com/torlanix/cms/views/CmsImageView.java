package com.torlanix.cms.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A CMS banner picture as wide as its slot, with the height that keeps the picture's proportions:
 * the set percentage of the width, or else the set picture height over picture width.
 */
public class CmsImageView extends AppCompatImageView {

    private int picWidth;
    private int picHeight;
    @Nullable
    private Double percentage;

    public CmsImageView(Context context) {
        super(context);
    }

    public CmsImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CmsImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
        requestLayout();
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
        requestLayout();
    }

    /** Height as a share of the width (0.57 for a default banner); null leaves it to the picture size. */
    public void setPercentage(@Nullable Double percentage) {
        this.percentage = percentage;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (percentage != null) {
            setMeasuredDimension(width, (int) (width * percentage));
        } else if (picWidth > 0 && picHeight > 0) {
            setMeasuredDimension(width, (int) ((long) width * picHeight / picWidth));
        }
    }
}
