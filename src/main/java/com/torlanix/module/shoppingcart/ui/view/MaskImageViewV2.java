/*
 * Compound view for a cart item image with sold-out and customization overlays. The constructor
 * inflates the mask layout and keeps references to the item image, both overlay layouts and their
 * texts in public fields for callers to fill in.
 */
package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cart.filter.LayoutIds;
import app.cart.filter.ViewIds;

public class MaskImageViewV2 extends RelativeLayout {
    public ImageView itemImage;
    public View maskView;

    public RelativeLayout soldOutLayout;
    public RelativeLayout customizationLayout;
    public TextView itemSoldOutText;
    public TextView itemCustomizationText;

    public MaskImageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with a null parent, so root layout params from the XML are not applied, and
        // this call does not attach the result to this RelativeLayout.
        maskView = LayoutInflater.from(getContext()).inflate(LayoutIds.shoppingcart_maskview, null);

        itemImage = maskView.findViewById(ViewIds.item_image);

        soldOutLayout = maskView.findViewById(ViewIds.sold_out_layout);
        customizationLayout = maskView.findViewById(ViewIds.customization_layout);
        itemSoldOutText = maskView.findViewById(ViewIds.item_sold_out_text);
        itemCustomizationText = maskView.findViewById(ViewIds.item_customization_text);
    }

}
