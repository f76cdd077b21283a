package app.salepage.loader

import com.torlanix.graphql.api.salePage.Android_salePage_bff_toggleQuery
import io.reactivex.Flowable

/**
 * What the sale page presenter loads: the toggle that picks the BFF path, and the BFF sale page.
 */
interface SalePageDataSource {
    fun getRemoteConfigUseBffSalePageApiPolicy(shopId: Int): Flowable<Android_salePage_bff_toggleQuery.Data>

    fun fetchSalePage(shopId: Int, salePageId: String): Flowable<SalePageDataHolder>
}
