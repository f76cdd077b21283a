/*
 * Checks a coupon list reply and returns its items. It throws GetCouponListException UNKNOWN for a
 * code other than API0001 or for null Data. When couponListShouldReFetch() is false, the items are
 * first passed through CyteRoNotExpiredFilter.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoListResponse
import com.torlanix.module.coupon.service.GetCouponListException
import io.reactivex.Observable
import io.reactivex.functions.Function

class CyteRoListMapper(private val repository: CouponMainRepo) : Function<CyteRoListResponse, ArrayList<CyteRoListItem>> {

    override fun apply(cyteRoListReturnCode: CyteRoListResponse): ArrayList<CyteRoListItem> {

        if (ApiCode.API0001.toString() != cyteRoListReturnCode.ReturnCode) {
            throw GetCouponListException(GetCouponListException.ErrorType.UNKNOWN)
        }

        val rawData: ArrayList<CyteRoListItem> = cyteRoListReturnCode.Data ?: throw GetCouponListException(GetCouponListException.ErrorType.UNKNOWN)

        return if (repository.promotionPrefHelper.couponListShouldReFetch()) {
            rawData
        } else {
            val dataFilterNonExpired = ArrayList<CyteRoListItem>()
            // No scheduler is used, so the whole chain finishes inside subscribe(). ListAppender
            // has therefore received the filtered list before dispose() and the return.
            Observable.fromIterable(rawData)
                .filter(CyteRoNotExpiredFilter)
                .toList()
                .subscribe(ListAppender(dataFilterNonExpired))
                .dispose()
            dataFilterNonExpired
        }
    }
}
