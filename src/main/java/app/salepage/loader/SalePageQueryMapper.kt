/*
 * Identity mapping for the main query data, used as fetchSalePage's map step.
 */
package app.salepage.loader

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import io.reactivex.functions.Function

object SalePageQueryMapper : Function<Android_salePageQuery.Data, Android_salePageQuery.Data> {
    override fun apply(data: Android_salePageQuery.Data): Android_salePageQuery.Data = data
}
