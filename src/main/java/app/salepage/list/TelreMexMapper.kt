/*
 * RxJava mapping step that turns a sale page paging query into a flat list of SalePage2, one for
 * each non-null sale page fragment in the category's telreMex response.
 */
package app.salepage.list

import app.json.Timestamp
import app.salepage.list2.SalePage2
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import io.reactivex.functions.Function
import java.math.BigDecimal

object TelreMexMapper : Function<Android_getSalePagePagingQuery.Data, List<SalePage2>> {
    override fun apply(data: Android_getSalePagePagingQuery.Data): List<SalePage2> {
        // A missing category, telreMex block or response fragment yields an empty list.
        return data.shopCategory?.telreMex?.fragments?.telreMexResponse?.let { telreMexResponse ->
            telreMexResponse.dataSource
            telreMexResponse.listModeDef
            telreMexResponse.orderByDef
            // mapNotNull skips null entries, so the output can be shorter than the response list.
            val salePages = telreMexResponse.telreMex?.mapNotNull { salePageGql ->
                salePageGql?.let {
                    // Missing fields get defaults: id 0, both prices zero, flags false, an empty
                    // picture list and a Timestamp of 0.
                    SalePage2(
                        salePageId = salePageGql.fragments.salePage.salePageId ?: 0,
                        title = salePageGql.fragments.salePage.title,
                        price = salePageGql.fragments.salePage.price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                        isDynamicPic = salePageGql.fragments.salePage.isDynamicPic ?: false,
                        dynamicPicUrl = salePageGql.fragments.salePage.dynamicPicUrl,
                        picList = salePageGql.fragments.salePage.picList?.filterNotNull() ?: emptyList(),
                        picUrl = salePageGql.fragments.salePage.picUrl,
                        suggestPrice = salePageGql.fragments.salePage.suggestPrice?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                        isSoldOut = salePageGql.fragments.salePage.isSoldOut ?: false,
                        isComingSoon = salePageGql.fragments.salePage.isComingSoon ?: false,
                        sellingStartDateTime = salePageGql.fragments.salePage.sellingStartDateTime ?: Timestamp(0L)
                    )
                }
            } ?: emptyList()
            telreMexResponse.shopCategoryId
            telreMexResponse.shopCategoryName
            telreMexResponse.statusDef
            telreMexResponse.totalSize
            salePages
        } ?: emptyList()
    }
}
