/*
 * Sale page list item wrapping the product card entity of one hot-sale ranking entry, which
 * HotSaleClickListener reads on a tap.
 */
package app.product.awoo.model;

import app.productcard.ProductCardEntity;
import app.salepage.loader.SalePageMarker;

public class HotSaleModel implements SalePageMarker {
    public ProductCardEntity rankingItem;

    public HotSaleModel(ProductCardEntity rankingItem, int position, int totalCount) {
        this.rankingItem = rankingItem;
    }

}
