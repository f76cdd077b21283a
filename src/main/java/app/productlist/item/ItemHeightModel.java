/*
 * Holds the row height that ItemHeightViewHolder writes into its item view's layout params.
 */
package app.productlist.item;

import app.salepage.loader.SalePageMarker;

public class ItemHeightModel implements SalePageMarker {

    public int height;

    public ItemHeightModel(int height) {
        this.height = height;
    }
}
