/*
 * Carries the payment type strings and the free-shipping text that DeliveryViewHolder turns into
 * icons and a label; either field may be null, and both are stored without copying.
 */
package app.productlist.item;

import androidx.annotation.Nullable;

import app.salepage.loader.SalePageMarker;

import java.util.ArrayList;

public class DeliveryModel implements SalePageMarker {
    @Nullable
    public ArrayList<String> typeList;

    @Nullable
    public String freeShippingText;

    public DeliveryModel(
            ArrayList<String> typeList,
            @Nullable String freeShippingText
    ) {
        this.typeList = typeList;
        this.freeShippingText = freeShippingText;
    }
}
