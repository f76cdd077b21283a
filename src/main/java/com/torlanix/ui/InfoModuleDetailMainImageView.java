/*
 * An AppCompatImageView with no behaviour of its own: each constructor hands its arguments
 * unchanged to the matching superclass constructor.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The main picture at the top of an info module article.
 */
public class InfoModuleDetailMainImageView extends AppCompatImageView {

    public InfoModuleDetailMainImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public InfoModuleDetailMainImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoModuleDetailMainImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
