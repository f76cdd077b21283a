/*
 * Displays a text label with an optional badge image, configured from the DotTextView XML
 * attributes. The constructor inflates the badge layout into itself, reads the text, colour, badge
 * visibility and size, recycles the TypedArray, and then applies these to the inner TextView. The
 * public setters change only that TextView, not the stored fields.
 */
package com.torlanix.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppStyleables;
import app.core.Ids;
import app.core.Layouts;

public class DotTextView extends RelativeLayout {
    public int badgeColor;
    public ImageView badgeImage;
    public String badgeText;
    /**
     * Holds a pixel value taken from the layout attribute.
     */
    public float badgeTextSize;
    public TextView textView;

    public DotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(getContext()).inflate(Layouts.sidebar_card_badge_layout, this, true);
        this.textView = (TextView) v.findViewById(Ids.sidebar_card_badge_textview);
        this.badgeImage = (ImageView) v.findViewById(Ids.sidebar_card_badge_img);
        // All attribute reads must happen before recycle() below.
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppStyleables.DotTextView, 0, 0);
        this.badgeText = a.getString(AppStyleables.DotTextView_badge_text);
        // The fallback color is used when the attribute is absent or present but unresolvable.
        if (a.hasValue(AppStyleables.DotTextView_badge_color)) {
            this.badgeColor = a.getColor(AppStyleables.DotTextView_badge_color, Color.parseColor("#ff2222"));
        } else {
            this.badgeColor = Color.parseColor("#ff2222");
        }
        // The badge stays hidden unless badge_isshow is true; GONE also frees its space in the
        // layout.
        boolean isShow = a.getBoolean(AppStyleables.DotTextView_badge_isshow, false);
        // The attribute is converted to pixels, but when it is absent the default 12 is returned
        // as it is, so the fallback is 12 pixels, not 12 dp.
        this.badgeTextSize = (float) a.getDimensionPixelSize(AppStyleables.DotTextView_badge_textsize, 12);
        a.recycle();
        if (isShow) {
            this.badgeImage.setVisibility(View.VISIBLE);
        } else {
            this.badgeImage.setVisibility(View.GONE);
        }
        this.textView.setText(this.badgeText);
        this.textView.setTextColor(this.badgeColor);
        // In pixels, because the attribute was already converted to pixels. setTextSize(int) below
        // uses sp instead.
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.badgeTextSize);
    }

    public TextView getTextView() {
        return this.textView;
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        // On a density-3 screen at font scale 1.0, a size of 12 here renders at about 36 pixels.
        this.textView.setTextSize((float) size);
    }

    /**
     * Accepts styled text such as spans; a String argument still resolves to the String overload.
     */
    public void setText(CharSequence text) {
        this.textView.setText(text);
    }
}
