/*
 * Display item wrapping one SalePageShort, which getValue returns. The cmsModelId constructor
 * argument is not stored.
 */
package app.shop.items;

import com.torlanix.data.model.salepage.SalePageShort;

public class SalePageItemWrapper<T extends SalePageShort> implements DisplayItem {

    public SalePageShort item;

    public SalePageItemWrapper(T value, String cmsModelId) {
        this.item = value;
    }

    @Override
    public Object getValue() {
        return item;
    }
}
