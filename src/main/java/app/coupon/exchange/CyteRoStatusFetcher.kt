/*
 * Maps coupon items to a Flowable of their member status list. When there is nothing to query, it
 * emits CouponMainRepo.EMPTY_STATUS_LIST instead, so the service is not called.
 */
package app.coupon.exchange

import app.coupon.filter.CouponFilterType
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoStatusList
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CyteRoStatusFetcher(private val repository: CouponMainRepo, private val couponFilterType: CouponFilterType?) : Function<List<CyteRoListItem>, Flowable<CyteRoStatusList>> {

    override fun apply(dataList: List<CyteRoListItem>): Flowable<CyteRoStatusList> {
        //there is no coupon available for this shop
        return when {
            dataList.isEmpty() -> Flowable.just(CouponMainRepo.EMPTY_STATUS_LIST)
            // An empty joined id string is treated like an empty list. Otherwise the same joined
            // ids are sent to getMemberCyteRoStatusList.
            CouponMainRepo.joinIds(dataList).isEmpty() -> Flowable.just(CouponMainRepo.EMPTY_STATUS_LIST)
            else -> repository.couponService.getMemberCyteRoStatusList(
                    CouponMainRepo.joinIds(dataList),
                    0,
                    0.toString(),
                    repository.couponQueryType,
                    couponFilterType?.value,
                    repository.storeId.toLong()
            )
        }
    }
}
