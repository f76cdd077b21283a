/*
 * Display item holding one HotSaleItem and its rank. getValue returns only the item, so the rank
 * is read from the field.
 */
package app.shop.items;

import app.hotsale.model.HotSaleItem;

public class GenericItemWrapper<T extends HotSaleItem> implements DisplayItem {

    public HotSaleItem item;
    public int rank;

    public GenericItemWrapper(T value, int rank) {
        this.item = value;
        this.rank = rank;
    }

    @Override
    public Object getValue() {
        return item;
    }
}
