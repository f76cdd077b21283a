/*
 * Mutable box for an optional PromotionDiscount, null until assigned.
 */
package e.a.h.a.model

import com.torlanix.data.model.promotion.discount.PromotionDiscount

class PromotionDiscountHolder {
    var discount: PromotionDiscount? = null
}
