/*
 * Wraps a PromotionDetail as a ResultProvider; getResult returns whatever the public field holds
 * at call time.
 */
package shoppingcart.reachqty.result;

import com.torlanix.data.model.promotion.PromotionDetail;

public class PromotionDetailResultProvider implements ResultProvider {

    public PromotionDetail promotionDetail;

    public PromotionDetailResultProvider(PromotionDetail promotionDetail){
        this.promotionDetail = promotionDetail;
    }

    @Override
    public Object getResult() {
        return this.promotionDetail;
    }
}
