/*
 * Decides whether the exchange entry is shown from a single settings result: any error hides it,
 * and success shows it only when the settings flag allows point exchange and the owner's coupon
 * type is not shipping.
 */
package coupon.exchange.entry

import app.coupon.filter.CouponFilterType
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import io.reactivex.observers.DisposableSingleObserver

class ExchangeEntryObserver(val owner: ExchangeEntryPresenter) : DisposableSingleObserver<Any>() {
    override fun onError(e: Throwable) {
        owner.view.hide()
    }

    override fun onSuccess(vipMemberDisplaySettingsData: Any) {
        val displaySettings = vipMemberDisplaySettingsData as VIPMemberDisplaySettingsData
        val isShowExchange = displaySettings.IsShowPointExchangeCyteRo
                && owner.couponType != CouponFilterType.SHIPPING_COUPON
        if (isShowExchange) {
            owner.view.show()
        } else {
            owner.view.hide()
        }
    }
}
