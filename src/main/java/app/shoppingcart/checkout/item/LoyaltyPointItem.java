/*
 * Item for a loyalty point row that keeps the cart data and an int. getMinQuantity reports the
 * fixed viewType 13, and getDeliveryType returns the int given to the constructor.
 */
package app.shoppingcart.checkout.item;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData;

import app.module.api.config.ItemAmountProvider;

public class LoyaltyPointItem implements ItemAmountProvider {

    public ShoppingCartData shoppingCartData;
    public int viewType;
    public int value;

    public LoyaltyPointItem(ShoppingCartData cartData, int value) {
        this.shoppingCartData = cartData;
        this.value = value;
        viewType = 13;
    }

    @Override
    public int getMinQuantity() {
        return viewType;
    }

    @Override
    public int getDeliveryType() {
        return value;
    }

    /**
     * Returns false when the cart has no loyalty point object, otherwise that object's isUsing
     * flag; shoppingCartData must be non-null or this throws NullPointerException.
     */
    public boolean isUsingLoyaltyPoint() {
        return shoppingCartData.getLoyaltyPoint() != null ?
                shoppingCartData.getLoyaltyPoint().isUsing() : false;
    }
}
