/*
 * Zip combiner that casts the member status (first argument) and the detail (second) into the
 * presenter's CouponDetailWithStatus.
 */
package app.coupon.product

import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import io.reactivex.functions.BiFunction

class SalePageViewModel<T1 : Any, T2 : Any, R : Any>(private val presenter: CouponProductPresenter) : BiFunction<T1, T2, R> {
    override fun apply(t: T1, u: T2): R {
        return presenter.CouponDetailWithStatus(u as CyteRoDetail, t as CyteRoMemberCyteRoStatusList) as R
    }
}
