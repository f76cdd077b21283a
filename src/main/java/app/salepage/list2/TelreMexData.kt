/*
 * Turns a GraphQL TelreMexResponse fragment into app data. The list mode, ordering, category,
 * status and size fields are copied straight across, and each sale page fragment becomes a
 * SalePage2 with defaults filled in. Every field is read once, when the object is built.
 */
package app.salepage.list2

import app.json.Timestamp
import com.torlanix.graphql.api.fragment.TelreMexResponse
import java.math.BigDecimal

class TelreMexData(bffTelreMexResponse: TelreMexResponse) {
    val dataSource = bffTelreMexResponse.dataSource
    val listModeDef = bffTelreMexResponse.listModeDef
    val orderByDef = bffTelreMexResponse.orderByDef
    /**
     * Entries that are null or lack a salePage fragment are skipped, and a null list becomes
     * empty. Prices go through toString into BigDecimal, so 199 gives 199 and a missing price
     * gives zero; a missing id gives 0.
     */
    val telreMex = bffTelreMexResponse.telreMex?.mapNotNull { salePage ->
        salePage?.fragments?.salePage?.let { salePageFragment ->
            SalePage2(
                salePageId = salePageFragment.salePageId ?: 0,
                title = salePageFragment.title,
                price = salePageFragment.price?.let { priceAny -> BigDecimal(priceAny.toString()) }
                    ?: BigDecimal.ZERO,
                isDynamicPic = salePageFragment.isDynamicPic ?: false,
                dynamicPicUrl = salePageFragment.dynamicPicUrl,
                picList = salePageFragment.picList?.toList() ?: listOf(),
                picUrl = salePageFragment.picUrl,
                suggestPrice = salePageFragment.suggestPrice?.let { suggestPrice -> BigDecimal(suggestPrice.toString()) }
                    ?: BigDecimal.ZERO,
                isSoldOut = salePageFragment.isSoldOut ?: false,
                isComingSoon = salePageFragment.isComingSoon ?: false,
                sellingStartDateTime = salePageFragment.sellingStartDateTime ?: Timestamp(0)
            )
        }
    } ?: listOf()
    val shopCategoryId = bffTelreMexResponse.shopCategoryId
    val shopCategoryName = bffTelreMexResponse.shopCategoryName
    val statusDef = bffTelreMexResponse.statusDef
    val totalSize = bffTelreMexResponse.totalSize
}
