/*
 * Frame that inflates a category-title layout into itself and sets the text of its title view on
 * request.
 */
package com.torlanix.product.secondscreen.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.LayoutRes;
import app.core.ResourceIds;

/**
 * 分類標題
 */
public class ProductCategoryTree extends FrameLayout {

    public TextView titleView;

    public ProductCategoryTree(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_product_category_tree, this, true);
        titleView = (TextView) findViewById(ResourceIds.layout_product_category_tree_title_textview);
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, so the view keeps whatever text it showed before;
        // passing an empty string cannot clear it.
        if (TextUtils.isEmpty(title)) {
            return;

        }

        titleView.setText(title);
    }
}
