/*
 * Frame holding a small tag TextView whose padding is set in code. Its look comes either from the
 * CMS theme or from a locally built rounded, outlined background, chosen once in the constructor
 * by CmsPreferences.hasCmsColor. The two setText overloads only pass text to that TextView.
 */
package com.torlanix.product.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.settings.CmsPreferences;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.util.PropertyReferenceFactory;

public class ProductSmallTagView extends FrameLayout {

    public TextView tagView;

    public ProductSmallTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the lookup searches this frame.
        final View view = LayoutInflater.from(context).inflate(LayoutRes.layout_product_small_tag_textview, this);
        tagView = (TextView) view.findViewById(ResourceIds.layout_product_small_tag_textview_textview);
        // The padding is 4 dp on every side. The bottom value goes through UiHelper.dpToPx with
        // display metrics, while the other three use PropertyReferenceFactory.dpToPx.
        tagView.setPadding(
                PropertyReferenceFactory.dpToPx(context, 4), PropertyReferenceFactory.dpToPx(context, 4),
                PropertyReferenceFactory.dpToPx(context,4), UiHelper.dpToPx(4, context.getResources().getDisplayMetrics()));
        // Either branch styles the tag once; a later change to the CMS setting does not restyle a
        // tag that already exists.
        if (CmsPreferences.getInstance().hasCmsColor()) {
            ThemeColorManager.getInstance().applyGeneralTag(tagView);
        } else {
            GradientDrawable tagBackground = new GradientDrawable();
            tagBackground.setStroke(PropertyReferenceFactory.dpToPx(context,1), ThemeColorManager.getInstance().getRegularRed8Color(context.getResources().getColor(ColorRes2.bg_secondary_tag_frame)));
            tagBackground.setColor(ThemeColorManager.getInstance().getRegularRed8Color(Color.WHITE));
            tagBackground.setCornerRadius(UiHelper.dpToPx(2, context.getResources().getDisplayMetrics()));
            tagView.setTextColor(ThemeColorManager.getInstance().getRegularRed60Color(context.getResources().getColor(ColorRes2.font_secondary_tag)));
            tagView.setBackground(tagBackground);
        }
    }

    public void setText(CharSequence text) {
        tagView.setText(text);
    }

    public void setText(@StringRes int stringId) {
        tagView.setText(stringId);
    }
}
