/*
 * At construction, finds the reach-qty promotion in the cart whose id equals promotionId and keeps
 * it with the cart. getResult returns the provider itself, so callers read all three fields.
 */
package shoppingcart.reachqty.result;

import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

public class ReachQtyPromotionResultProvider implements ResultProvider {

    public int promotionId;
    public ShoppingCartV4 cart;
    public ReachQtyPromotionList promotion;

    public ReachQtyPromotionResultProvider(int promotionId, ShoppingCartV4 cart){
        this.promotionId = promotionId;
        this.cart = cart;

        // The first match wins and promotion stays null when none matches; a null cart or list
        // throws here.
        for(ReachQtyPromotionList tmp : cart.getShoppingCartData().getReachQtyPromotionList()){
            if(tmp.getPromotionId().longValue() == promotionId){
                promotion = tmp;
                break;
            }
        }
    }

    @Override
    public Object getResult() {
        return this;
    }
}
