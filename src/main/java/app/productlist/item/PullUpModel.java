/*
 * Holds the flag PullUpViewHolder uses to show the pull-up hint or make it invisible.
 */
package app.productlist.item;

import app.salepage.loader.SalePageMarker;

public class PullUpModel implements SalePageMarker {

    public boolean visible;

    public PullUpModel(boolean visible) {
        this.visible = visible;
    }
}
