package e.a.b.a.a.a.u.couponblock

import android.util.TypedValue
import app.module.api.config.ItemAmountProvider
import e.a.b.a.a.a.u.couponblock.usage.CouponUsageWrapper
import app.core.TorlaNixApp

data class CouponBlockWrapper(
    val hasUsableCoupon: Boolean,
    val couponUsages: List<CouponUsageWrapper>
) : ItemAmountProvider {
    /**
     * Holds 14dp converted to whole pixels once, at construction; at density 2.0 that is 28.
     */
    override val deliveryType: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 14f, TorlaNixApp.getAppResources().displayMetrics
    ).toInt()
    override val minQuantity: Int = 9
}
