/*
 * Captures every value that identifies one cart line at construction: shop, sale page, SKU, group
 * sequence, and points-pay type and id. The remove request built later in a flatMap chain
 * therefore needs nothing from the upstream value.
 */
package app.shoppingcart.activityhelpers;

import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Ignores its input string and removes the sale page it was built with from the cart.
 */
public class SalePageRequestFunction implements Function<String, Flowable<String>> {

    public final int shopId;
    public final int salePageId;
    public final int skuId;
    public final int groupSeq;
    /**
     * This is passed to removeShoppingCartItem as given. By comparison, TelreMexFunction sends an
     * empty type and id 0 for a line without a points pairing.
     */
    public final String pointsPayType;
    public final int pointsPayId;

    public SalePageRequestFunction(ShoppingCartBaseFragment view, int shopId, int salePageId, int sku, int group, String pointsType, int pointsId) {
        this.shopId = shopId;
        this.salePageId = salePageId;
        this.skuId = sku;
        this.groupSeq = group;
        this.pointsPayType = pointsType;
        this.pointsPayId = pointsId;
    }

    @Override
    public Flowable<String> apply(@NonNull String s) throws Exception {
        return TorlaNixApiClient.removeShoppingCartItem(shopId, salePageId, skuId, groupSeq, pointsPayType, pointsPayId);
    }
}
