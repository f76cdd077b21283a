/*
 * Shows an icon with a small image badge at its top-right corner. initViews inflates both images
 * into this view. onLayout places the icon at the left, vertically centred, and the badge
 * immediately to its right at the top, while onMeasure adds up the children's sizes.
 * setImageResource changes only the icon and setBadgeVisibility only the badge.
 */
package com.torlanix.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import app.core.Ids;
import app.core.Layouts;

public class SidebarIconBadgeView extends RelativeLayout {
    public ImageView badgeView;
    public ImageView iconView;

    public SidebarIconBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void layoutIconVertically(ImageView iconView2) {
        // Half the spare height with integer division: for a view 30 high and an icon 24 high, the
        // top is 3.
        float offsetY = (float) ((getMeasuredHeight() - iconView2.getMeasuredHeight()) / 2);
        iconView2.layout((int) 0.0f, (int) offsetY, iconView2.getMeasuredWidth() + 0, iconView2.getMeasuredHeight() + ((int) offsetY));
    }

    public final void initViews() {
        // Attached directly to this view, so the icon and badge become children 0 and 1, as
        // onLayout expects.
        View view = LayoutInflater.from(getContext()).inflate(Layouts.sidebar_icon_badge_img_layout, this, true);
        this.iconView = (ImageView) view.findViewById(Ids.sidebar_card_badge_img_imgview);
        this.badgeView = (ImageView) view.findViewById(Ids.sidebar_card_badge_img_badge);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child 0 must be the icon and child 1 the badge, because both are cast without checks.
        ImageView iconView2 = (ImageView) getChildAt(0);
        ImageView badgeView2 = (ImageView) getChildAt(1);
        layoutIconVertically(iconView2);
        // The badge starts exactly at the icon's right edge, so the two do not overlap.
        int left = ((int) 0.0f) + iconView2.getMeasuredWidth();
        int top = (int) 0.0f;
        badgeView2.layout(left, top, badgeView2.getMeasuredWidth() + left, badgeView2.getMeasuredHeight() + top);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int width = 0;
        int variableHeight = 0;
        int widthSize = 0;
        int heightSize = 0;
        // widthSize ends up holding the first child's height, and heightSize the running height
        // total after the second child.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (i == 0) {
                width += view.getMeasuredWidth();
                variableHeight += view.getMeasuredHeight();
                widthSize = variableHeight;
            } else {
                width += view.getMeasuredWidth();
                variableHeight += view.getMeasuredHeight();
                heightSize = variableHeight;
            }
        }
        // Example: an icon 24 high and a badge 8 high give widthSize 24 and heightSize 32. max is
        // −8, which is below 32, so heightSize stays 32 and the measured height is 32 + 32 = 64
        // plus padding. With only a 24-high icon, max 24 ≥ 0 sets heightSize to 24, and the height
        // is 48.
        int max = widthSize - heightSize;
        if (max >= heightSize) {
            heightSize = max;
        }
        setMeasuredDimension(resolveSize(getPaddingLeft() + width + getPaddingRight(), widthMeasureSpec), resolveSize(heightSize + variableHeight + getPaddingBottom() + getPaddingTop(), heightMeasureSpec));
    }

    public void setBadgeVisibility(int badgeVisibility) {
        this.badgeView.setVisibility(badgeVisibility);
    }

    public void setImageResource(@DrawableRes int SvgResResourceId) {
        // Swaps only the icon drawable; the badge's visibility and position are unchanged.
        this.iconView.setImageResource(SvgResResourceId);
    }
}
