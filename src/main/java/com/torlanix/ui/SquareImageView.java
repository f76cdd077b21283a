/*
 * An image view that makes itself square after normal measuring, copying either its width or its
 * height into both dimensions as the accordingTo attribute selects.
 */
package com.torlanix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppStyleables;

public class SquareImageView extends AppCompatImageView {

    /**
     * 0 copies the width to both sides, and 1 copies the height. Any other value keeps whatever
     * size the superclass measured.
     */
    public int accordingTo = 0;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppStyleables.SquareImageView, 0, 0);
        // The field keeps its default of 0 unless the XML attribute is present, and the typed
        // array is recycled afterwards.
        if (a.hasValue(AppStyleables.SquareImageView_accordingTo)) {
            accordingTo = a.getInt(AppStyleables.SquareImageView_accordingTo, 0);
        }
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Use the width
        if (accordingTo == 0) {
            int childWidthSize = getMeasuredWidth();
            // For example, a super measurement of 200×150 becomes 200×200.
            setMeasuredDimension(childWidthSize, childWidthSize);
        } else if (accordingTo == 1) {
            // Use the height
            int childHeightSize = getMeasuredHeight();
            setMeasuredDimension(childHeightSize, childHeightSize);
        }
    }
}
