/*
 * Themed label view that inflates its layout and styles it once, in the constructor. The text
 * color, the icon tint and the background all come from the ThemeColorManager second-button
 * settings. The icon is built in the same color as the text and placed before it.
 */
package com.torlanix.product.firstscreen.ui;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public class ProductYoutubeLayout extends FrameLayout {

    public TextView textView;

    public ProductYoutubeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(this.getContext()).inflate(LayoutRes.layout_product_youtube, this, true);
        this.textView = (TextView) this.findViewById(ResourceIds.layout_product_youtube_textview);
        this.textView.setTextColor(ThemeColorManager.getInstance().getSecondBtnTextColor());
        StateListDrawable videoIcon = UiHelper.createTextIconDrawable(getContext(), ResourceIds2.icon_audio,
                ThemeColorManager.getInstance().getSecondBtnTextColor());
        // The icon goes in the left slot at its intrinsic size; the other three slots are cleared.
        this.textView.setCompoundDrawablesWithIntrinsicBounds(videoIcon, null, null, null);
        this.setBackground(ThemeColorManager.getInstance().createSecondBtnBackground(this.getContext()));
    }
}
