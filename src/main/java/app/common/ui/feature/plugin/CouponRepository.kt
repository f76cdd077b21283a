/*
 * Declares coupon lookups: keyword matching on a coupon's name, type, code or description, picking
 * one coupon from a list, checking a start and end period, checking whether a coupon is usable,
 * and choosing the best checked coupon.
 */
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
     * Null for a null or empty list, or when nothing matches.
     */
    fun findCoupon(coupons: ArrayList<PhpCouponItem>?): PhpCouponItem?
    fun isWithinPeriod(startDate: Long, endDate: Long): Boolean
    fun isUsable(coupon: PhpCouponItem): Boolean
    fun pickBestCoupon(coupons: List<CouponCheckData>?): CouponCheckData?
}
