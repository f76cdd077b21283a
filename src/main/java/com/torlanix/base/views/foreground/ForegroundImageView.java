/*
 * Paints an extra drawable, read from the view's styled attributes, over the image content. The
 * drawable lives in a Foreground object built once in the constructor. The drawing, hotspot,
 * state, jump, measure and size callbacks each call the superclass first and then pass the event
 * on to that drawable when it is non-null. The overlay therefore follows press state, covers the
 * whole view and stays registered with the view for redraws.
 */
package com.torlanix.base.views.foreground;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.res.values.StyleableRes;
import app.core.ui.views.foreground.Foreground;

public class ForegroundImageView extends ImageView {
    public Foreground foreground;

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Both default style arguments are 0, so only the XML attributes and the theme supply the
        // value.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableRes.NYforeground, 0, 0);
        // getDrawable returns null when the attribute is absent, which is why every callback below
        // checks the drawable for null.
        this.foreground = Foreground.create(attributes.getDrawable(StyleableRes.NYforeground_ny_foreground), this);
        attributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The superclass draws first, so the overlay lands on top of the background and the image.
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
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Foreground foreground = this.foreground;
        Drawable drawable = foreground.drawable;
        if (drawable != null && drawable.isStateful()) {
            // Copies the view's current pressed, focused and similar state flags so that a
            // state-list overlay can change its look.
            foreground.drawable.setState(getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            // Bounds start at the origin and span the measured size; invalidate repaints with the
            // new bounds.
            drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable drawable = this.foreground.drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, w, h);
            invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the overlay here lets its own invalidations and scheduled animation frames
        // reach this view.
        return super.verifyDrawable(who) || who == this.foreground.drawable;
    }
}
