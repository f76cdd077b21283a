/*
 * Inflates the product delivery layout into itself and keeps the inner delivery container and the
 * constructing context in public fields.
 */
package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.core.LayoutRes;
import app.core.ResourceIds;

public class ProductDeliveryLayout extends LinearLayout{

    public LinearLayout deliveryLayout;

    public Context context;

    public ProductDeliveryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The layout is attached to this view, so the findViewById below searches the freshly
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutRes.product_delivery_layout, this);
        deliveryLayout = findViewById(ResourceIds.product_delivery_layout);
    }
}
