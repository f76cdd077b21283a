/*
 * Item for a freezer row: getMinQuantity reports the fixed viewType 2, and getDeliveryType returns
 * the int given to the constructor; the data string is not kept.
 */
package app.shoppingcart.checkout.item;

import app.module.api.config.ItemAmountProvider;

public class FreezerItem implements ItemAmountProvider {

    public int viewType;
    public int value;
    public FreezerItem(String data, int value) {
        this.value =value;
        this.viewType = 2;
    }

    @Override
    public int getMinQuantity() {
        return viewType;
    }

    @Override
    public int getDeliveryType(){
        return value;
    }
}
