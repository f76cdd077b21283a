/*
 * Draws a prefix before the typed text: the view's String tag, or else the current currency symbol
 * and a space. The first measure sums the prefix's glyph widths, stores the original left compound
 * padding as the x for drawing, and widens the left padding so the text starts after the prefix.
 */
package com.torlanix.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.price.PriceFormatHelper;

public class PrefixEditText extends AppCompatEditText {

    public float prefixWidth = -1;

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String prefix = getPrefix();
        // getLineBounds returns the first line's baseline, so the prefix shares the text's
        // baseline.
        canvas.drawText(prefix, prefixWidth, getLineBounds(0, null), getPaint());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // -1 marks the first measure; later tag or font changes do not recompute the padding.
        if (prefixWidth == -1) {
            String prefix = getPrefix();
            float[] widths = new float[prefix.length()];
            getPaint().getTextWidths(prefix, widths);
            float textWidth = 0;
            for (float w : widths) {
                textWidth += w;
            }
            prefixWidth = getCompoundPaddingLeft();
            setPadding((int) (prefixWidth + textWidth), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    private String getPrefix() {
        String prefix;
        if (null != getTag()) {
            // A tag that is not a String throws ClassCastException here.
            prefix = (String) getTag();
        } else {
            prefix = PriceFormatHelper.getInstance().currencyFormat.currencySymbol + " ";
        }
        return prefix;
    }
}
