/*
 * Fetches preview groups for the configured shop and maps each into a ShoppingCartPreviewWrapper
 * holding its type and product pictures.
 */
package app.shoppingcart.preview

import app.api.client.TorlaNixApiClientCoroutines
import app.settings.AppConfig

class ShoppingCartPreviewRepo {

    suspend fun fetchShoppingCartPreviewData(): List<ShoppingCartPreviewWrapper> {
        val previewGroups =
            TorlaNixApiClientCoroutines.getShoppingCartPreviewData(AppConfig.shopId)
                ?.body()?.data
        // Nulls degrade instead of failing: a missing response, body or data gives an empty list,
        // a null type becomes UnKnown's value, and a null picUrl becomes an empty string.
        val list = previewGroups?.map {
            ShoppingCartPreviewWrapper(
                previewType = it.previewType ?: PreviewType.UnKnown.value,
                productList = it.telreMex?.map {
                    ProductDetail(
                        picUrl = it.picUrl ?: ""
                    )
                } ?: emptyList()
            )
        }
        return list ?: emptyList()
    }
}
