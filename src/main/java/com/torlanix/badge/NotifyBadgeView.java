/*
 * Draws a circular message icon with a text badge pinned to its upper-right edge. initViews
 * inflates the image and text into this view and sets the icon and its circular background.
 * onMeasure sizes the view to the summed child sizes, and onLayout centres the icon and places the
 * badge on the icon's circle at 45 degrees. setBadgeVisibility toggles only the badge text.
 */
package com.torlanix.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.Drawables;
import app.core.Ids;
import app.core.Layouts;
import app.theme.UiHelper;

public class NotifyBadgeView extends RelativeLayout {
    public ImageView iconView;
    public TextView textNotifyBadgeTv;

    public NotifyBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // Attached directly to this view, so the image and text become children 0 and 1, which
        // onLayout relies on.
        View view = LayoutInflater.from(getContext()).inflate(Layouts.sidebar_card_badge_img_layout, this, true);
        this.iconView = (ImageView) view.findViewById(Ids.sidebar_card_badge_img_imgview);
        this.textNotifyBadgeTv = (TextView) view.findViewById(Ids.sidebar_card_badge_txt_badge);
        this.iconView.setImageResource(Drawables.ic_btn_sidebar_message);
        this.iconView.setBackgroundResource(Drawables.sidebar_message_circle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child order must be image first and text second, because both are cast without
        // checks.
        ImageView childImage = (ImageView) getChildAt(0);
        TextView childNotifyBadge = (TextView) getChildAt(1);
        // Integer division halves the spare height; for a view 60 high and an icon 40 high, the
        // offset is 10.
        float offsetY = (float) ((getMeasuredHeight() - childImage.getMeasuredHeight()) / 2);
        childImage.layout((int) (((float) ((getMeasuredWidth() - childImage.getMeasuredWidth()) / 2)) + 0.0f), (int) (offsetY + 0.0f), (int) (((float) childImage.getMeasuredWidth()) + ((float) ((getMeasuredWidth() - childImage.getMeasuredWidth()) / 2)) + 0.0f), (int) (((float) childImage.getMeasuredHeight()) + ((float) ((getMeasuredHeight() - childImage.getMeasuredHeight()) / 2)) + 0.0f));
        float offsetX = (float) ((getMeasuredWidth() - childImage.getMeasuredWidth()) / 2);
        float offsetY2 = (float) ((getMeasuredHeight() - childImage.getMeasuredHeight()) / 2);
        int offsetPx = UiHelper.dpToPx(1.0f, getResources().getDisplayMetrics());
        // Half the icon width is computed in integers before widening, so a 41-pixel icon gives a
        // radius of 20.
        double circleRadius = childImage.getMeasuredWidth() / 2;
        // r + r/√2 is the x of the circle's 45-degree upper-right point measured from the icon's
        // left edge; subtracting half the badge width centres the badge there.
        double checkAngle = circleRadius / Math.pow(2.0d, 0.5d) + circleRadius - childNotifyBadge.getMeasuredWidth() / 2;
        // r − r/√2 is the y of that same point from the icon's top; subtracting half the badge
        // height centres the badge vertically on it.
        double checkAngleH = circleRadius - circleRadius / Math.pow(2.0d, 0.5d) - childNotifyBadge.getMeasuredHeight() / 2;
        // The badge is nudged 1dp left and down, toward the centre. Example: a 60×60 view, a
        // 40-pixel icon at offset 10, a 10×10 badge and 1dp = 2px give left (int)(29.14 − 2 + 10)
        // = 37 and top (int)(0.86 + 2 + 10) = 12.
        int badgeLeft = (int) (float) (checkAngle - offsetPx + offsetX);
        int badgeTop = (int) (float) (checkAngleH + offsetPx + offsetY2);
        childNotifyBadge.layout(badgeLeft, badgeTop, childNotifyBadge.getMeasuredWidth() + badgeLeft, childNotifyBadge.getMeasuredHeight() + badgeTop);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int height = 0;
        int width = 0;
        // The children's sizes are summed rather than maxed: a 40×40 icon plus a 10×10 badge gives
        // 50×50 before padding, and resolveSize then fits that to the parent's spec.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width += view.getMeasuredWidth();
            height += view.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(getPaddingLeft() + width + getPaddingRight(), widthMeasureSpec), resolveSize(height + getPaddingBottom() + getPaddingTop(), heightMeasureSpec));
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; the icon is unaffected.
     */
    public void setBadgeVisibility(int badgeVisibility) {
        this.textNotifyBadgeTv.setVisibility(badgeVisibility);
    }
}
