/*
 * Requests the next page of sale pages for the given params and emits it as a SalePage2 list, with
 * TelreMexMapper converting the response. Errors pass through ErrorMessageLogger and still reach
 * the subscriber.
 */
package app.salepage.list

import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import app.salepage.list2.SalePage2
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PagingParamsMapper(
    private val presenter: TelreMexPresenter
) : Function<TelreMexParams, Flowable<List<SalePage2>>> {
    override fun apply(params: TelreMexParams): Flowable<List<SalePage2>> {
        // The number of cards the presenter already holds goes where the first-page query passes
        // 0, so with 40 cards loaded the next 40 follow. A null orderBy is sent as an empty
        // string.
        return TorlaNixApiClient
            .queryCdn(
                Android_getSalePagePagingQuery(
                    presenter.shopId,
                    params.categoryId,
                    Input.fromNullable(params.orderBy?.orderType ?: ""),
                    Input.fromNullable(params.isCuratorable),
                    presenter.productCards.size,
                    40,
                    Input.fromNullable(params.locationId),
                    Input.fromNullable(params.shippingType)
                )
            )
            .toPythiaResponse()
            .mapApolloErrorsWithDefault<Android_getSalePagePagingQuery.Data>()
            .map(TelreMexMapper)
            .doOnError(ErrorMessageLogger)
    }
}
