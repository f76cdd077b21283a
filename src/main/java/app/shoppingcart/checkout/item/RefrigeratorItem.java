/*
 * Item for a refrigerator row: getMinQuantity reports the fixed viewType 1, and getDeliveryType
 * returns the int given to the constructor; the data string is not kept.
 */
package app.shoppingcart.checkout.item;

import app.module.api.config.ItemAmountProvider;

public class RefrigeratorItem implements ItemAmountProvider {

    public int viewType;
    public int value;
    public RefrigeratorItem(String data, int value) {
        this.value =value;
        this.viewType = 1;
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
