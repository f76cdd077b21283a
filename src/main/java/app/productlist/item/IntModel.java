/*
 * Wraps one int; EmptyViewHolder casts to this type but never reads the value.
 */
package app.productlist.item;

import app.salepage.loader.SalePageMarker;

public class IntModel implements SalePageMarker {

    public int value;

    public IntModel(int value) {
        this.value = value;
    }
}
