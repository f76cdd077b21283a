/*
 * Holds the app's coupon rules as a singleton CouponRepository. Each type check compares a
 * StringUtils.normalize'd string with one fixed keyword. The date checks compare a window with the
 * stored app registration time rather than the current clock, and include both ends of the window.
 * The two coupon pickers return the first item of kind appfirstdownload and do no ranking.
 */
package app.coupon

import app.core.MigrationPreferences
import app.core.TorlaNixApp
import app.common.ui.feature.plugin.CouponRepository
import app.coupon.check.CouponCheckData
import app.util.StringUtils
import com.torlanix.data.model.php.PhpCouponItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * App-specific coupon rules.
 */
object CouponRules : CouponRepository {

    @JvmField
    var ruleHolder = CouponRuleHolder()

    /**
     * Returns null when the list is null, is empty or has no appfirstdownload entry.
     */
    override fun pickBestCoupon(coupons: List<CouponCheckData>?) = coupons?.firstOrNull {
        StringUtils.normalize(it.kind) == "appfirstdownload"
    }

    /**
     * Both ends are inclusive: with start 100 and end 200, a register time of 100 or 200 passes
     * and 201 fails.
     */
    override fun isWithinPeriod(startMillis: Long, endMillis: Long): Boolean {
        val registerTime = MigrationPreferences.getInstance().appRegisterTime
        return startMillis <= registerTime && endMillis >= registerTime
    }

    override fun findCoupon(items: ArrayList<PhpCouponItem>?): PhpCouponItem? =
        items?.firstOrNull {
            StringUtils.normalize(it.coupon.kind) == "appfirstdownload"
        }

    override fun isUsable(item: PhpCouponItem): Boolean {
        return try {
            val preferences = MigrationPreferences.getInstance()
            // The value is named now, but it is the registration time, not the clock.
            val now = preferences.appRegisterTime

            // Both dates are parsed with a pattern from resources in the device locale; a text
            // that does not match the pattern throws ParseException, which is caught below.
            val startDateStr = SimpleDateFormat(
                TorlaNixApp.getAppResources().getString(R.string.date_format_yyyy_mm_dd_hh_mm_ss),
                Locale.getDefault()
            ).parse(item.start_date)?.time
            val endDateStr = SimpleDateFormat(
                TorlaNixApp.getAppResources().getString(R.string.date_format_yyyy_mm_dd_hh_mm_ss),
                Locale.getDefault()
            ).parse(item.end_date)?.time

            // Both bounds must exist and enclose the registration time, ends included.
            startDateStr != null && endDateStr != null &&
                startDateStr <= now &&
                endDateStr >= now
        } catch (e: ParseException) {
            e.stackTrace
            // A malformed start or end date makes the item unusable instead of failing the caller.
            false
        }
    }

    /**
     * This matcher and the three after it each accept only input that normalizes to their one
     * keyword.
     */
    override fun matchesCode(type: String): Boolean {
        return StringUtils.normalize(type) == "shopsinglecode"
    }

    override fun matchesType(type: String): Boolean {
        return StringUtils.normalize(type) == "familyfamiport"
    }

    override fun matchesName(type: String): Boolean {
        return StringUtils.normalize(type) == "torlanix"
    }

    override fun matchesDescription(type: String): Boolean {
        return StringUtils.normalize(type) == "shop"
    }

    fun isFamilyCoupon(type: String): Boolean {
        return StringUtils.normalize(type) == "familycoupon"
    }
}
