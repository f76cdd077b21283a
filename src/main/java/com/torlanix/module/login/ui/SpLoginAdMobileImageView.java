/*
 * Image view that ignores the parent's measure specs and sizes itself to the full display width,
 * with a height that keeps the drawable's aspect ratio.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.UiHelper;

public class SpLoginAdMobileImageView extends AppCompatImageView {

    public SpLoginAdMobileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the default display's size, so the width is the display's, not the parent's available
     * width.
     */
    private int getScreenWidth() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable image = getDrawable();
        if (image == null) {
            setMeasuredDimension(0, 0);
            return;
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Both sides pass through the same pxToDp conversion, so only their ratio matters; e.g. if
        // the converted sizes are 300 wide and 150 high, a 1080-pixel-wide display gives a height
        // of 1080 * 0.5 = 540.
        int imgH = UiHelper.pxToDp(image.getIntrinsicHeight(), displayMetrics);
        int imgW = UiHelper.pxToDp(image.getIntrinsicWidth(), displayMetrics);

        // full screen width, height scaled by the image's aspect ratio
        int width = getScreenWidth();
        int height = (int) (width * ((float) imgH / imgW));

        setMeasuredDimension(width, height);
    }
}
