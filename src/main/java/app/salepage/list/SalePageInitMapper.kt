/*
 * RxJava mapping step that turns the sale page init query into a TelreMexResult holding banner
 * data, optional telreMex data and card display attributes.
 */
package app.salepage.list

import app.layout.model.LayoutTemplateItem
import app.salepage.list2.ProductCardAttribute
import app.salepage.list2.TelreMexData
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import io.reactivex.functions.Function

object SalePageInitMapper : Function<Android_getSalePageInitQuery.Data, TelreMexResult> {
    override fun apply(data: Android_getSalePageInitQuery.Data): TelreMexResult {
        // If either part is missing, a plain RuntimeException is thrown, which an RxJava chain
        // delivers as an error.
        if (data.layoutTemplate == null || data.shopCategory == null) {
            throw RuntimeException()
        }

        // Without attributes, both buttons show and the image ratio is "1:1"; an attribute block
        // that has no ratio also gets "1:1".
        val cardAttr = data.shopCategory?.productCardAttribute?.let {
            ProductCardAttribute(
                isFavButtonVisible = it.isFavButtonVisible,
                isShoppingCartButtonVisible = it.isShoppingCartButtonVisible,
                imgRatio = it.imgRatio ?: "1:1"
            )
        } ?: ProductCardAttribute(
            isFavButtonVisible = true,
            isShoppingCartButtonVisible = true,
            imgRatio = "1:1"
        )

        // Null layout entries are dropped, and each fragment is wrapped first as a
        // LayoutTemplateItem and then as LayoutTemplateData.
        val banner = data.layoutTemplate
            ?.filterNotNull()
            ?.map { LayoutTemplateItem(it.fragments.layoutTemplateData) }
            ?.map { LayoutTemplateData(it) }
            ?: emptyList()

        // Stays null when the category has no telreMex response.
        val telreMexData = data.shopCategory?.telreMex?.fragments?.telreMexResponse?.let { telreMexResponse ->
            TelreMexData(
                bffTelreMexResponse = telreMexResponse
            )
        }

        return TelreMexResult(
            banner,
            telreMexData,
            cardAttr
        )
    }
}
