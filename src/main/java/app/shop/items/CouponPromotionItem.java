/*
 * Display item that bundles a coupon list and a promotion list into one CouponPromotionData, which
 * getValue returns.
 */
package app.shop.items;

import com.torlanix.data.model.shopapp.home.CyteRo;
import com.torlanix.data.model.shopapp.home.Promotion;

import java.util.ArrayList;

public class CouponPromotionItem implements DisplayItem {

    public CouponPromotionData data;

    public CouponPromotionItem(ArrayList<CyteRo> coupons, ArrayList<Promotion> promotions) {
        data = new CouponPromotionData(coupons, promotions);
    }

    @Override
    public Object getValue() {
        return data;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its CouponPromotionItem.
     * Both lists are stored as given, not copied.
     */
    public class CouponPromotionData {
        public ArrayList<CyteRo> coupons;
        public ArrayList<Promotion> promotions;

        public CouponPromotionData(ArrayList<CyteRo> coupons, ArrayList<Promotion> promotions) {
            this.coupons = coupons;
            this.promotions = promotions;
        }
    }
}
