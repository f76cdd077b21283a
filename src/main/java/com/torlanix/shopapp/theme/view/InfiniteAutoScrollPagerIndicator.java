/*
 * Draws a horizontal row of count dots, centred in the view. The dot at selectedIndex is filled
 * with the themed selected colour and the others white, and each dot gets a thin, faint black
 * outline. The pager supplies count through setIndicatorCount, and selectedIndex is a public field
 * set from outside. Neither path calls invalidate, so a redraw depends on the caller.
 */
package com.torlanix.shopapp.theme.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.base.res.ColorRes;
import app.resources.ResourceProvider;
import app.theme.UiHelper;

public class InfiniteAutoScrollPagerIndicator extends View {

    public int count;
    public int selectedIndex = 0;
    public Paint fillPaint;
    public Paint selectedPaint;
    public Paint strokePaint;

    public InfiniteAutoScrollPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        selectedPaint = new Paint();
        selectedPaint.setColor(ResourceProvider.getInstance().getResources().getColor(ColorRes.color_pagecontroller_selected));
        selectedPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        // An alpha of 27 out of 255 makes the 1dp black outline faint.
        strokePaint.setAlpha(27);
        strokePaint.setStrokeWidth(UiHelper.dpToPx(1f, getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int num = count;
        float x;
        float radius = UiHelper.dpToPx(3f, getResources().getDisplayMetrics());
        float diameter = radius * 2;
        float padding = UiHelper.dpToPx(7f, getResources().getDisplayMetrics());
        // x starts at half the space left beside the row and is used as the first dot's centre. At
        // density 1, 4 dots give 4*6 + 3*7 = 45px, so a 100px-wide view gives x = 27.5 and centres
        // at 27.5, 40.5, 53.5 and 66.5.
        x = (width
            - (num * diameter + (num - 1) * padding))
            / 2;

        // height / 2 is integer division, done before the conversion to float.
        float y = height / 2;
        for (int i = 0; i < num; i++) {
            // Only the fill differs between selected and unselected dots, and the outline is drawn
            // on top in both cases.
            if (i == selectedIndex) {
                canvas.drawCircle(x, y, radius, selectedPaint);
                canvas.drawCircle(x,y,radius, strokePaint);
            } else {
                canvas.drawCircle(x, y, radius, fillPaint);
                canvas.drawCircle(x,y, radius, strokePaint);
            }
            // Each step moves by one diameter plus one gap.
            x += diameter + padding;
        }
    }

    public void setIndicatorCount(int count) {
        this.count = count;
    }
}
