/*
 * Holds the enabled flag that SkuTitleViewHolder applies to its title view.
 */
package app.productlist.item;

import app.salepage.loader.SalePageMarker;

public class SkuTitleModel implements SalePageMarker {

    public boolean enabled;

    public SkuTitleModel(boolean enabled) {
        this.enabled = enabled;
    }
}
