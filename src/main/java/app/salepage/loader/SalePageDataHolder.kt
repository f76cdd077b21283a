/*
 * Holds one sale page's data. fetchSalePage fills the first six fields, with an empty
 * related-works list and null nununi info, while fetchSalePageData sets only the last two, which
 * stay reassignable.
 */
package app.salepage.loader

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageHotList
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.SalePageAdditionalInfo
import com.torlanix.data.model.salepagev2info.SalePageV2Info

/**
 * Data holder of a sale page
 */
data class SalePageDataHolder(
        /** V2 API */
        val salePageV2Info: SalePageV2Info?,

        /** From salePage_extra */
        val salePageAdditionalInfo: SalePageAdditionalInfo?,

        val salePageHotList: SalePageHotList?,

        /** 存放所有版型 Title */
        val layoutTemplateDataList: java.util.ArrayList<String>?,

        /** 列表頁優惠即時狀況 */
        val salePageRealTimeData: SalePageRealTimeData?,

        /** 目前商品的庫存數量 */
        val stockQty: Int?,
        /** Staff Board related works */
        var ixroRixRelatedWorks: List<CmsIxroRixItem?>,
        /** NUNUNI info */
        var nununiInfo: SalePageNununiData?
) {
    /**
     * One static flag shared by every holder, exposed to Java as a plain field.
     */
    companion object {
        /** 是否已批量抓完復用資料了 */
        @JvmField
        var isLoaded = false
    }
}
