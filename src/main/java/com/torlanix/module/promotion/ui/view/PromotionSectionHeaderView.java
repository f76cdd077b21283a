/*
 * Shows a section title on an inflated shop-header layout; the title and must-buy tag views are
 * looked up once in the constructor and kept in public fields.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.LayoutRes;
import app.core.ResourceIds;

public class PromotionSectionHeaderView extends RelativeLayout {
    public View headerView;
    public TextView titleView;
    public View mustBuyTag;

    public PromotionSectionHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        headerView = LayoutInflater.from(getContext()).inflate(LayoutRes.shopheader_layout, this, true);
        titleView = (TextView) headerView.findViewById(ResourceIds.shopheader_title);
        mustBuyTag = headerView.findViewById(ResourceIds.shopheader_mustbuy_tag);
    }

    /**
     * Takes a resource id, so it overloads View.setBackground rather than overriding it; the
     * inflated tree is attached to this view, so the background lands here.
     */
    public void setBackground(int resourceId) {
        headerView.setBackgroundResource(resourceId);
    }

    public void setTitle(String groupName) {
        titleView.setText(groupName);
    }
}
