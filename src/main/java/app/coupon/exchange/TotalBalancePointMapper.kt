/*
 * Reads the total balance point from a reply. It falls back to BigDecimal.ZERO for a code other
 * than API0001 or for missing data, so callers get neither an error nor null.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import io.reactivex.functions.Function
import java.math.BigDecimal

object TotalBalancePointMapper : Function<TotalBalancePointReturnCode, BigDecimal> {

    override fun apply(totalBalancePointReturnCode: TotalBalancePointReturnCode): BigDecimal {

        val totalBalancePoint: BigDecimal
        totalBalancePoint = if (ApiCode.API0001.toString() != totalBalancePointReturnCode.returnCode) {
            BigDecimal.ZERO
        } else if (totalBalancePointReturnCode.data == null) {
            BigDecimal.ZERO
        } else {
            // The value passes through toLong() before BigDecimal.valueOf, so any fractional part
            // is dropped.
            BigDecimal.valueOf(totalBalancePointReturnCode.data.totalBalancePoint.toLong())
        }

        return totalBalancePoint
    }
}
