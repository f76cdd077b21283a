package app.salepage.loader

import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.graphql.api.Android_nununiDataQuery
import io.reactivex.functions.Function

/**
 * Null nununi info becomes empty tag and product lists with no paging, so callers never get
 * null here.
 */
object NununiInfoMapper : Function<Android_nununiDataQuery.Data, SalePageNununiData> {
    override fun apply(data: Android_nununiDataQuery.Data): SalePageNununiData =
            SalePageNununiData(
                    data.nununiInfo ?: Android_nununiDataQuery.NununiInfo(
                            tags = listOf(),
                            productInfo = Android_nununiDataQuery.ProductInfo(
                                    productList = listOf(),
                                    paging = null
                            )
                    )
            )
}
