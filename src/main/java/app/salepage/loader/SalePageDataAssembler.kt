/*
 * Combines the main, extra and real-time sale page query results into one SalePageDataHolder, as
 * the zip function in SalePageRepository.fetchSalePage. Each part falls back to null or an empty
 * value when its piece of the response is missing, so absent fields do not stop assembly. The
 * related works list is left empty and the nununi info null here.
 */
package app.salepage.loader

import app.salepage.detail.SalePageHotListResponse
import app.salepage.detail.SalePageMainInfoResponse
import app.salepage.detail.SalePageRealTimeDataResponse
import app.salepage.detail.SalePageSubInfo
import com.torlanix.data.model.salepage.SalePageHotList
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.Data
import com.torlanix.data.model.salepagev2info.SalePageAdditionalInfo
import com.torlanix.data.model.salepagev2info.SalePageAdditionalInfoData
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import io.reactivex.functions.Function3

/**
 * 內部 BFF 拆分轉換器，外部不需關心
 */
internal class SalePageDataAssembler(
        private val repository: SalePageRepository
) : Function3<
        Android_salePageQuery.Data,
        Android_salePage_extraQuery.Data,
        Android_salePage_realtime_infoQuery.Data,
        SalePageDataHolder> {

    override fun apply(
            info: Android_salePageQuery.Data,
            extra: Android_salePage_extraQuery.Data,
            realtime: Android_salePage_realtime_infoQuery.Data
    ): SalePageDataHolder {
        // BFF 轉型
        val bffMainInfo = info.salePage?.mainInfo
        val bffMainInfoExtra = extra.salePage?.mainInfo
        // Main info needs both the main and the extra mainInfo. If either is missing, the V2 info
        // is still built, wrapping null.
        val salePageMainInfoResponse = when {
            bffMainInfo != null && bffMainInfoExtra != null -> SalePageMainInfoResponse(bffMainInfo, bffMainInfoExtra)
            else -> null
        }
        val v2InfoData = Data(salePageMainInfoResponse)
        val salePageV2Info = SalePageV2Info().also {
            it.data = v2InfoData
        }
        val bffSubInfo = extra.salePage?.subInfo
        val subInfoResponse = when {
            bffSubInfo != null -> SalePageSubInfo(bffSubInfo)
            else -> null
        }
        val salePageAdditionalInfo = SalePageAdditionalInfo().apply {
            data = SalePageAdditionalInfoData(subInfoResponse)
        }
        val salePageHotList = extra.salePage?.hotList?.let {
            SalePageHotList(SalePageHotListResponse(it))
        }
        // A null layoutTemplate gives an empty list, and null templates or templates without a
        // title are skipped, so templateTitles may be empty.
        val bffLayoutTemplateList = extra.salePage?.takeIf { it.layoutTemplate != null }?.let { it.layoutTemplate!!.toList() } ?: listOf()
        val templateTitles = ArrayList<String>()
        bffLayoutTemplateList.forEach {
            it?.title?.let { title -> templateTitles.add(title) }
        }
        val salePageRealTimeData = realtime.salePage?.realTimeData?.let { SalePageRealTimeData(SalePageRealTimeDataResponse(it)) }
        // Takes the stock of the first sellingQty entry only. A null list, an empty list or a null
        // stockQty all give 0. Example: entries with stock 3 and 8 give 3.
        val stockQty = realtime.salePage?.takeIf { it.sellingQty != null }?.let { it.sellingQty!!.toList() }?.run {
            firstOrNull()?.stockQty ?: 0
        } ?: 0
        return SalePageDataHolder(
                salePageV2Info,
                salePageAdditionalInfo,
                salePageHotList,
                templateTitles,
                salePageRealTimeData,
                stockQty,
                listOf(),
                null
        )
    }
}
