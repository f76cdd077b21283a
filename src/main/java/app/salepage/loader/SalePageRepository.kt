/*
 * Sends the sale page GraphQL requests through TorlaNixApiClient and exposes each result as a
 * Flowable. fetchSalePage zips three queries, each passed through its error checker, identity
 * mapper and error logger, and hands them to SalePageDataAssembler. fetchSalePageData zips the
 * optional related-works and nununi requests into a second, partly filled holder. Because zip
 * errors as soon as any source errors, one failed query fails the whole result. The checkers call
 * toErrorException to turn the first GraphQL error into a short coded exception.
 */
package app.salepage.loader

import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery
import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.torlanix.graphql.api.salePage.Android_salePage_bff_toggleQuery
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import com.torlanix.graphql.api.type.Device
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.NununiSalePage
import com.torlanix.graphql.api.type.PageType
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.SalePageSourceType
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class SalePageRepository : SalePageDataSource {
    /**
     * Matched by toString, which for an enum is the constant name, against the error's code
     * attribute, so renaming a constant changes which errors map to which code.
     */
    enum class ErrorCode {
        SALEPAGE_MAIN_INFO_ERROR,
        SALEPAGE_SUB_INFO_ERROR,
        SALEPAGE_MAIN_NOT_ON_SALE,
        FETCH_API_ERROR
    }

    /**
     * Queries the toggle for this shop with the Android device type, using the default error
     * mapping.
     */
    fun getRemoteConfigUseBffSalePageApiPolicy(shopId: Int): Flowable<Android_salePage_bff_toggleQuery.Data> =
        TorlaNixApiClient.sendRequest(Android_salePage_bff_toggleQuery(shopId, Device.ANDROID))
            .toPythiaResponse().mapApolloErrorsWithDefault()

    /**
     * The BFF sale page: main info, extra and real-time info, each checked for its errors, put
     * together into one holder.
     */
    fun fetchSalePage(shopId: Int, salePageId: String): Flowable<SalePageDataHolder> =
        Flowable.zip(
            TorlaNixApiClient.sendRequest(Android_salePageQuery(shopId, salePageId, SalePageSourceType.ANDROIDAPP))
                .toPythiaResponse().mapApolloErrorsWithDefault<Android_salePageQuery.Data>(SalePageQueryErrorChecker(this))
                .map(SalePageQueryMapper).doOnError(SalePageInfoErrorLogger),
            TorlaNixApiClient.sendRequest(
                Android_salePage_extraQuery(
                    shopId = shopId,
                    salePageId = salePageId,
                    source = SalePageSourceType.ANDROIDAPP,
                    layoutCode = "SalePage",
                    templateCode = "Default",
                    supportVersion = 1
                )
            ).toPythiaResponse().mapApolloErrorsWithDefault<Android_salePage_extraQuery.Data>(SalePageExtraValidator(this))
                .map(SalePageExtraResultMapper).doOnError(SalePageExtraErrorLogger),
            TorlaNixApiClient.sendRequest(Android_salePage_realtime_infoQuery(shopId, salePageId, SalePageSourceType.ANDROIDAPP))
                .toPythiaResponse().mapApolloErrorsWithDefault<Android_salePage_realtime_infoQuery.Data>(SalePageRealtimeErrorChecker(this))
                .map(SalePageRealtimeInfoMapper).doOnError(SalePageRealtimeErrorLogger),
            SalePageDataAssembler(this)
        )

    fun fetchSalePageData(
        domainId: Int,
        salePageId: String,
        isEnableIxroRix: Boolean,
        isEnableNununi: Boolean
    ): Flowable<SalePageDataHolder> {
        /**
         * 抓取商品頁的各種資料
         */
        val ixroRix = if (isEnableIxroRix) {
            // GraphQL errors from this request are only logged, then IxroRixItemMapper turns the
            // data into items. The request filters works by this one salePageId.
            TorlaNixApiClient.sendBackupRequest(
                    Android_getIxroRixListQuery(
                            domainId,
                            Input.fromNullable(PagingInput(Input.absent(), 0)),
                            Input.fromNullable(PagingInput(Input.fromNullable(15), 0)),
                            Input.fromNullable(listOf(WorkFilterInput(
                                    "salePageId",
                                    listOf(salePageId),
                                    WorkFilterType.SINGLE
                            )))
                    )
            ).toPythiaResponse().mapApolloErrorsWithDefault<Android_getIxroRixListQuery.Data> { errors, _ ->
                NNALogUtil.foundationLogI("IxroRixApolloErrorsIgnore" + errors)
            }.map(IxroRixItemMapper(this)).doOnError {
                NNALogUtil.foundationLogI("querySalePageIxroRix error" + it)
            }
        } else {
            // When disabled, emits one empty list so the zip below still produces a holder.
            Flowable.just(listOf<CmsIxroRixItem>())
        }

        /**
         * nununi
         */
        val nununi = if (isEnableNununi) {
            // Errors are ignored by NununiNoopErrorHandler, and NununiInfoMapper replaces absent
            // nununi info with empty lists.
            TorlaNixApiClient.sendBackupRequest(
                    Android_nununiDataQuery(
                            domainId,
                            NununiInput(
                                    pageType = PageType.SALEPAGETYPE,
                                    salePageInput = Input.fromNullable(NununiSalePage(
                                            salePageId = Input.fromNullable(salePageId)))),
                            true
                    )
            ).toPythiaResponse().mapApolloErrorsWithDefault<Android_nununiDataQuery.Data>(NununiNoopErrorHandler)
                    .map(NununiInfoMapper)
                    .doOnError {
                        NNALogUtil.foundationLogI("querySalePageIxroRix error" + it)
                    }
        } else {
            // When disabled, emits nununi data with two empty lists for the same reason.
            Flowable.just(SalePageNununiData(emptyList(), emptyList()))
        }

        // Emits one holder per pair with only the related works and nununi info set. The six sale
        // page fields stay null, so this result carries none of the fetchSalePage data.
        return Flowable.zip(ixroRix, nununi, BiFunction<List<CmsIxroRixItem>, SalePageNununiData, SalePageDataHolder> { boardData, nununiData ->
            SalePageDataHolder(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    boardData,
                    nununiData
            )
        })
    }

    /**
     * Reads only the first error, so the list must be non-empty and its first element an Apollo
     * Error, or the index or cast fails. Known codes map to messages "01", "02" and "05",
     * FETCH_API_ERROR gives "03" or "04", and an unknown or missing code gives "99".
     */
    internal fun toErrorException(errors: List<Any?>): Exception {
        val code = (errors[0] as Error).customAttributes["code"] as String?
        val message = (errors[0] as Error).message
        return when {
            code != null -> when (code) {
                ErrorCode.SALEPAGE_MAIN_INFO_ERROR.toString() -> Exception("01")
                ErrorCode.SALEPAGE_SUB_INFO_ERROR.toString() -> Exception("02")
                ErrorCode.SALEPAGE_MAIN_NOT_ON_SALE.toString() -> Exception("05")
                ErrorCode.FETCH_API_ERROR.toString() -> {
                    // The match is case-sensitive: a FETCH_API_ERROR with message "request
                    // timeout" gives "03", and one with "Timeout" gives "04".
                    if (message.contains("timeout")) Exception("03")
                    else Exception("04")
                }
                else -> Exception("99")
            }
            else -> Exception("99")
        }
    }
}
