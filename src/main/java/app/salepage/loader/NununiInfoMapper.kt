package app.salepage.loader

import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.graphql.api.Android_nununiDataQuery
import io.reactivex.functions.Function

/**
 * Null nununi info becomes empty html and sale page lists with a null title, so callers never get
 * null here.
 */
object NununiInfoMapper : Function<Android_nununiDataQuery.Data, SalePageNununiData> {
    override fun apply(data: Android_nununiDataQuery.Data): SalePageNununiData =
            SalePageNununiData(
                    data.nununiInfo ?: Android_nununiDataQuery.NununiInfo(
                            html = listOf(),
                            productInfo = Android_nununiDataQuery.ProductInfo(
                                    salePages = listOf(),
                                    title = null
                            )
                    )
            )
}
