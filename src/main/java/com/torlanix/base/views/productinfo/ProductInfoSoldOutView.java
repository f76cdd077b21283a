/*
 * A full-size text overlay with white, centered text on a translucent dark background. It starts
 * hidden, and setSoldOutVisibility shows it only when the given state reports sold out. The text
 * comes from StringUtils and the text size from the NyProductInfoSoldOut attributes.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.res.values.StyleableRes;
import app.theme.UiHelper;
import app.core.ui.views.productinfo.ProductSoldOutState;
import app.util.StringUtils;

public class ProductInfoSoldOutView extends AppCompatTextView {

    public ProductInfoSoldOutView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Fills the parent in both directions so it can cover the whole image.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StringUtils.setSoldOutText(this);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#99000000"));
        setGravity(Gravity.CENTER);
        // Starts hidden until a sold-out state is applied.
        setVisibility(View.GONE);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.NyProductInfoSoldOut);
        // Takes the text size from the attribute, or 13 when it is absent.
        UiHelper.setTextSizeFromAttr(typedArray, this, StyleableRes.NyProductInfoSoldOut_npisoTextSize, 13);

        // Recycles the TypedArray only when one was obtained.
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    /**
     * Any state that is not sold out hides the view with GONE, so it takes no layout space.
     */
    public void setSoldOutVisibility(ProductSoldOutState soldOutState) {
        if (soldOutState.isSoldOut()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
