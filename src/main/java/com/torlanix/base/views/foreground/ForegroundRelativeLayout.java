/*
 * A RelativeLayout that draws a foreground drawable from its XML attributes on top of the layout
 * and its children. The drawable is held in a Foreground object created in the constructor.
 * Hotspot, drawable state, jump-to-state, measure and size-change callbacks call the superclass
 * and then update the drawable when there is one. verifyDrawable also accepts it, so the layout
 * handles its invalidations.
 */
package com.torlanix.base.views.foreground;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.core.res.values.StyleableRes;
import app.core.ui.views.foreground.Foreground;

public class ForegroundRelativeLayout extends RelativeLayout {
    public Foreground foreground;

    public ForegroundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // No default style attribute or resource is used, so a missing XML attribute leaves the
        // drawable null.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableRes.NYforeground, 0, 0);
        this.foreground = Foreground.create(attributes.getDrawable(StyleableRes.NYforeground_ny_foreground), this);
        // The TypedArray is returned to the pool right after its single read and must not be
        // touched afterwards.
        attributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // draw also renders the children, so calling super first puts the overlay above all
        // children.
        super.draw(canvas);
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            // Moves the ripple or highlight origin to the touch point the layout reports.
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Foreground foreground = this.foreground;
        Drawable drawable = foreground.drawable;
        if (drawable != null && drawable.isStateful()) {
            // The drawable only updates if it reports itself as stateful, which skips plain colors
            // or bitmaps.
            foreground.drawable.setState(getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            // Ends any running state transition at once, for example when the layout is reused or
            // reattached.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            // Sizes the overlay to the full measured box after each measure pass and requests a
            // redraw.
            drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            // Keeps the bounds in step with the final size, which can differ from the last
            // measured size.
            drawable.setBounds(0, 0, w, h);
            invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == this.foreground.drawable;
    }
}
