/*
 * Builds its row in code rather than from a layout: an icon, then a vertical column holding the
 * amount line and the subtitle line, then an arrow. Callers fill it only through the setters. The
 * subtitle and the arrow start hidden, so a fresh row shows just the icon and the amount until
 * setSubTitle or setArrowShow says otherwise.
 */
package com.torlanix.brivanor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One line of the member's purchase records: the channel's icon, the amount text with a subtitle
 * under it, and an arrow when the line opens a detail list.
 */
public class BrivanorConsumeView extends LinearLayout {
    private final ImageView iconView;
    private final TextView consumeText;
    private final TextView subTitleText;
    private final TextView arrowView;

    public BrivanorConsumeView(Context context) {
        this(context, null);
    }

    public BrivanorConsumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        addView(iconView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        consumeText = new TextView(context);
        subTitleText = new TextView(context);
        subTitleText.setVisibility(GONE);
        texts.addView(consumeText);
        texts.addView(subTitleText);
        // Width 0 with weight 1 gives the text column all the space the icon and arrow leave,
        // which keeps the arrow pinned to the right edge whatever the text length.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrowView = new TextView(context);
        arrowView.setText(">");
        arrowView.setVisibility(GONE);
        addView(arrowView);
    }

    public void setIcon(int drawableRes) {
        iconView.setImageResource(drawableRes);
    }

    public void setShopConsume(String text) {
        consumeText.setText(text);
    }

    /**
     * Takes a CharSequence so styled spans survive; it writes the same view as setShopConsume, so
     * whichever is called last wins.
     */
    public void setSpannableShopConsume(CharSequence text) {
        consumeText.setText(text);
    }

    public void setSubTitle(String subTitle) {
        subTitleText.setText(subTitle);
        // A null or empty subtitle hides the line entirely, so setSubTitle("") leaves the amount
        // centred alone instead of leaving a blank second line.
        subTitleText.setVisibility(subTitle == null || subTitle.isEmpty() ? GONE : VISIBLE);
    }

    public void setArrowShow(boolean show) {
        arrowView.setVisibility(show ? VISIBLE : GONE);
    }
}
