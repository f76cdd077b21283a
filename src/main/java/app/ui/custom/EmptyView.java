/*
 * Abstract vertical LinearLayout that inflates a shared empty-state layout into itself and exposes
 * its image, title, subtitle and button as public fields. The constructor fills these from XML
 * attributes when any are given. Afterwards callers adjust them through the setters, which re-show
 * text views that an empty attribute hid, and through the two image-placement methods, which each
 * set the layout gravity and the image's margins. Subclasses supply a global style color.
 */
package app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.resources.string.IdResources;
import app.resources.string.LayoutResIds;
import app.resources.string.ResStyleable;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public abstract class EmptyView extends LinearLayout {

    public ImageView image;
    public TextView bigTitle;
    public TextView subTitle;
    public TextView button;

    public EmptyView(Context context, AttributeSet attrs) {

        super(context, attrs);
        // With this view as root and attaching on, inflate returns the root itself, so v is this
        // EmptyView and the padding and lookups below apply to it.
        View v = LayoutInflater.from(this.getContext()).inflate(LayoutResIds.torlanix_empty_view, this);

        setOrientation(LinearLayout.VERTICAL);
        // Adds 30 dp of horizontal padding, converted to pixels with the current display metrics.
        v.setPadding(UiHelper.dpToPx(30, getContext().getResources().getDisplayMetrics()), 0, UiHelper.dpToPx(30, getContext().getResources().getDisplayMetrics()), 0);
        image = v.findViewById(IdResources.torlanix_empty_imgview);
        bigTitle = v.findViewById(IdResources.torlanix_empty_big_title);
        subTitle = v.findViewById(IdResources.torlanix_empty_small_title);
        button = v.findViewById(IdResources.torlanix_empty_btn);
        ThemeColorManager.getInstance().applyPrimaryButton(button);

        // Without attributes nothing below runs, so the image, texts, button visibility and
        // background stay as the inflated layout defines them.
        if (attrs != null) {
            // Default style attribute and default style resource are both 0, so values come only
            // from the XML attributes and the theme.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, ResStyleable.CommonEmptyView, 0, 0);
            Drawable imageView = a.getDrawable(ResStyleable.CommonEmptyView_empty_img);
            String bigTitleString = a.getString(ResStyleable.CommonEmptyView_empty_title);
            String subTitleString = a.getString(ResStyleable.CommonEmptyView_empty_subtitle);
            String buttonText = a.getString(ResStyleable.CommonEmptyView_empty_btn_text);
            // The button stays hidden unless the attribute is explicitly true.
            boolean buttonVisible = a.getBoolean(ResStyleable.CommonEmptyView_empty_btn_visibility, false);
            // Falls back to #f0f0f0 when the attribute isn't set.
            int backgroundColor = a.getColor(
                    ResStyleable.CommonEmptyView_empty_background_color,
                    Color.parseColor("#f0f0f0"));

            if (imageView != null) {
                image.setImageDrawable(imageView);
            }

            // A missing or empty title hides its view rather than leaving a blank line; setTitle
            // makes it visible again.
            if (TextUtils.isEmpty(bigTitleString)) {
                bigTitle.setVisibility(GONE);
            } else {
                bigTitle.setText(bigTitleString);
            }

            if (TextUtils.isEmpty(subTitleString)) {
                subTitle.setVisibility(GONE);
            } else {
                subTitle.setText(subTitleString);
            }

            if (buttonVisible) {
                button.setVisibility(VISIBLE);
            } else {
                button.setVisibility(GONE);
            }

            // The label is set even when the button is hidden.
            button.setText(buttonText);
            setBackgroundColor(backgroundColor);

            // The TypedArray must be recycled after the last read and not touched afterwards.
            a.recycle();
        }
    }

    public void hideButton() {
        button.setVisibility(GONE);
    }

    /**
     * Centers content vertically and clears all image margins; the cast requires the image's
     * layout params to be LinearLayout.LayoutParams.
     */
    public void resetImageMargin() {
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        image.setLayoutParams(params);
    }

    public void setEmptyImage(@DrawableRes int emptyImage) {
        image.setImageResource(emptyImage);
    }

    /**
     * Pins content to the top, centered horizontally, and pushes the image down by margin dp
     * converted to pixels.
     */
    public void setMarginTopWithGravityTop(int margin) {
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        params.setMargins(0, Math.round(UiHelper.dpToPx(margin, getContext().getResources().getDisplayMetrics())), 0, 0);
        image.setLayoutParams(params);
    }

    public void setOnEmptyBtnClickListener(OnClickListener clickListener) {
        button.setOnClickListener(clickListener);
    }

    public abstract int getGlobalStyleColor();

    /**
     * Also makes the subtitle visible, undoing the hiding done when the XML attribute was empty.
     */
    public void setSubTitle(@StringRes int string) {
        subTitle.setText(string);
        subTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(@StringRes int string) {
        bigTitle.setText(string);
        bigTitle.setVisibility(View.VISIBLE);
    }
}
