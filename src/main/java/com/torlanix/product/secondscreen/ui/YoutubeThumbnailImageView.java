/*
 * An AppCompatImageView subclass with no behaviour of its own; its three constructors only pass
 * through, so it can be built from code, from layout XML, or with a default style attribute.
 */
package com.torlanix.product.secondscreen.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view that shows a YouTube video's thumbnail (CMS blog rows).
 */
public class YoutubeThumbnailImageView extends AppCompatImageView {

    public YoutubeThumbnailImageView(Context context) {
        super(context);
    }

    public YoutubeThumbnailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YoutubeThumbnailImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
