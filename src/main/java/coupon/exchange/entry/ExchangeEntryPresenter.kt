/*
 * Holds the view, disposable holder, repository and coupon type; ExchangeEntryObserver reads its
 * view and coupon type.
 */
package coupon.exchange.entry

import app.coupon.exchange.CouponMainRepo
import app.coupon.filter.CouponFilterType
import app.rx.DisposableHolder

class ExchangeEntryPresenter(
        val view: ExchangeEntryView,
        val compositeDisposableHelper: DisposableHolder,
        val repo: CouponMainRepo,
        val couponType: CouponFilterType
) : ExchangeEntryItem {

}
