/*
 * Builds query parameters from a curatorable flag and the presenter's category, order, location
 * and shipping fields, which are read again on each apply call.
 */
package app.salepage.list

import io.reactivex.functions.Function

class InitParamsMapper(
    private val presenter: TelreMexPresenter
) : Function<Boolean, TelreMexParams> {
    override fun apply(isCuratorable: Boolean): TelreMexParams {
        return TelreMexParams(
            categoryId = presenter.categoryId,
            orderBy = presenter.orderBy,
            isCuratorable = isCuratorable,
            locationId = presenter.locationId,
            shippingType = presenter.shippingType
        )
    }
}
