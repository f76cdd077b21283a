/*
 * Vertical list of a sale page's gifts. setupGiftView clears the existing rows, then inflates one
 * row per gift and styles its title by the remaining selling quantity. Zero stock gets the
 * sold-out colour and a sold-out prefix, fewer than ten shows the quantity ahead of the title, and
 * any larger quantity shows the plain title.
 */
package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;

import app.cart.filter.LayoutIds;
import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import app.core.ColorRes2;
import app.util.PropertyReferenceFactory;

import java.util.List;

public class ShoppingCartSalePageGiftViewV2 extends LinearLayout {

    public ShoppingCartSalePageGiftViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setupGiftView(List<SalePageGiftList> salePageGiftListList) {
        // Clearing first means a second call with a new list replaces the rows rather than
        // appending to them.
        removeAllViews();

        for (SalePageGiftList salePageGiftList: salePageGiftListList) {
            View convertView = LayoutInflater.from(getContext())
                    .inflate(LayoutIds.shoppingcart_gift_view_layout, null);
            TextView titleSub = convertView.findViewById(ViewIds.item_gift_title);
            TextView giftSub = convertView.findViewById(ViewIds.shopping_cart_gift_text);

            // Only the sold-out branch recolours giftSub; the other branches leave it as inflated.
            if (salePageGiftList.getSellingQty() == 0) {
                titleSub.setTextColor(convertView.getContext().getResources()
                        .getColor(ColorRes2.shoppingcart_gift_sold_out));

                giftSub.setTextColor(convertView.getContext().getResources()
                        .getColor(ColorRes2.shoppingcart_gift_sold_out));

                titleSub.setText(TextUtils.concat(convertView.getContext().getString(
                        StringRes2.shoppingcart_gift_sold_out),
                        salePageGiftList.getTitle()));
            } else if (salePageGiftList.getSellingQty() < 10) {
                titleSub.setTextColor(convertView.getContext().getResources()
                        .getColor(ColorRes2.shoppingcart_gift_title));

                titleSub.setText(PropertyReferenceFactory.newStringBuilder(String.format(
                        getContext().getString(StringRes2.shoppingcart_gift_selling_qty),
                        String.valueOf(salePageGiftList.getSellingQty())))
                        .append(salePageGiftList.getTitle()).toString());
            } else {
                titleSub.setTextColor(convertView.getContext().getResources()
                        .getColor(ColorRes2.shoppingcart_gift_title));

                titleSub.setText((salePageGiftList.getTitle()));
            }

            // Rows are added in list order, so the display order follows the input list.
            addView(convertView);
        }
    }
}
