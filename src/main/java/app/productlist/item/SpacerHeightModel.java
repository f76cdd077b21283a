/*
 * Holds the height that SpacerViewHolder writes into its item view's layout params.
 */
package app.productlist.item;

import app.salepage.loader.SalePageMarker;

public class SpacerHeightModel implements SalePageMarker {

    public int height;

    public SpacerHeightModel(int height) {
        this.height = height;
    }
}
