package app.common.ui.feature.plugin

import app.coupon.check.CouponCheckData
import com.torlanix.data.model.php.PhpCouponItem
import java.util.ArrayList

interface CouponRepository {

    fun matchesName(keywords: String): Boolean
    fun matchesType(keywords: String): Boolean
    fun matchesCode(keywords: String): Boolean
    fun matchesDescription(keywords: String): Boolean

    /**
     * Returns a non-null item, so every implementation has to pick something even when the list is
     * empty or has no match.
     */
    fun findCoupon(coupons: ArrayList<PhpCouponItem>): PhpCouponItem
    fun isWithinPeriod(startDate: Long, endDate: Long): Boolean
    fun isUsable(coupon: PhpCouponItem): Boolean
    fun pickBestCoupon(coupons: List<CouponCheckData>): CouponCheckData
}
