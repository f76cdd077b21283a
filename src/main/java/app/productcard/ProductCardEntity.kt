/*
 * Holds the data one product card row shows and builds it from two source models. fromProductCard
 * copies a SalePage2 and takes the button flags and image ratio from a ProductCardAttribute, while
 * fromSalePageShort fills fixed values for what SalePageShort lacks. Both replace a null title
 * with an empty string, and leave the SKU, brand and sold-count fields at their defaults.
 */
package app.productcard

import app.json.Timestamp
import app.salepage.list2.ProductCardAttribute
import app.salepage.list2.SalePage2
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.salepage.SalePageShort
import java.math.BigDecimal

/**
 * RecyclerView item 原始資料
 */
data class ProductCardEntity(
    val salePageId: Int,
    val title: String,
    val multiplePicUrls: List<String>,
    val singlePicUrl: String,
    val price: BigDecimal,
    val suggestPrice: BigDecimal,
    val isSoldOut: Boolean,
    val isComingSoon: Boolean,
    val isFavButtonVisible: Boolean,
    val isShoppingCartButtonVisible: Boolean,
    val sellingStartDateTime: Timestamp = Timestamp(0),
    val isSoldCountVisible: Boolean = false,
    val soldCount: Int = 0,
    val imgRatio: CmsProductCardEdge = CmsProductCardEdge(1.0),
    val skuTitle: String = "",
    val skuText: String = "",
    val brandName: String = ""
) {

    companion object {

        fun fromProductCard(data: SalePage2, productCardAttribute: ProductCardAttribute): ProductCardEntity =
            ProductCardEntity(
                salePageId = data.salePageId,
                title = data.title ?: "",
                multiplePicUrls = data.picList?.map { "https:$it" }
                    ?: emptyList(),
                singlePicUrl = if (data.isDynamicPic) "https:${data.dynamicPicUrl}" else "https:${data.picUrl}",
                price = data.price,
                suggestPrice = data.suggestPrice,
                isSoldOut = data.isSoldOut,
                isComingSoon = data.isComingSoon,
                isFavButtonVisible = productCardAttribute.isFavButtonVisible,
                isShoppingCartButtonVisible = productCardAttribute.isShoppingCartButtonVisible,
                sellingStartDateTime = data.sellingStartDateTime,
                imgRatio = toProductCardEdge(productCardAttribute.imgRatio)
            )

        @JvmStatic
        fun fromSalePageShort(data: SalePageShort): ProductCardEntity =
            ProductCardEntity(
                salePageId = data.SalePageId,
                title = data.Title ?: "",
                multiplePicUrls = data.PicList?.map { if (it.startsWith("https:")) it else "https:$it" } ?: emptyList(),
                singlePicUrl = if (data.PicUrl.startsWith("https:")) data.PicUrl else "https:${data.PicUrl}",
                price = data.Price ?: BigDecimal.ZERO,
                suggestPrice = data.SuggestPrice ?: BigDecimal.ZERO,
                isSoldOut = data.IsSoldOut,
                isComingSoon = true,
                isFavButtonVisible = true,
                isShoppingCartButtonVisible = false,
                sellingStartDateTime = Timestamp(0)
            )
    }
}
