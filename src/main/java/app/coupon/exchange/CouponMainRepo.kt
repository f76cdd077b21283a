/*
 * Gives the coupon screens one store's coupon operations: exchanging points, reading coupon
 * details and member statuses, listing shop coupons and store locations, and collecting coupons.
 * Most methods call CouponApi and check the reply in a map step or a mapper class; where a return
 * code is checked, only API0001 counts as success and other codes throw typed coupon exceptions
 * that reach subscribers as stream errors. Several reads end in single with a default, so an empty
 * stream yields an empty value instead of an error. The constructor's storeId and the fixed
 * couponQueryType go with many requests, and first-download collecting writes its outcome to the
 * promotion preferences.
 */
package app.coupon.exchange

import app.api.ApiCode
import app.api.client.TorlaNixApiClientCoroutines
import app.api.client.queryCoroutine
import app.core.AppPreferences
import app.coupon.filter.CouponFilterType
import app.coupon.model.CouponData
import app.coupon.model.CouponExchangePoint
import app.settings.AppConfig
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.data.model.newo2o.LocationDetailListResponse
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.graphql.api.coupon.CouponListPageQuery
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.ExchangeCouponException
import com.torlanix.module.coupon.service.GetCouponDetailException
import cytero.CyteRoPrefs
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * storeId is the store sent with exchange, list, status and location requests; mIdManager supplies
 * the member guid for collecting, and promotionPrefHelper records that the first-download coupon
 * was picked.
 */
class CouponMainRepo(
    internal val mCouponManager: MisaRiaManager,
    internal val promotionPrefHelper: CyteRoPrefs,
    @JvmField val couponService: CouponApi,
    @JvmField val storeId: Int,
    @JvmField val mIdManager: AppPreferences
) {

    /**
     * Set once to 4 in init and sent unchanged as the query type of detail, status and regular
     * collect requests.
     */
    @JvmField internal val couponQueryType: Int

    init {
        couponQueryType = 4
    }

    fun exchangePoint(
        slaveId: Long,
        requestExchangePoint: Int?,
        category: String?,
        title: String?,
        attribute: String?
    ): Flowable<CouponExchangePoint> {
        return couponService.exchangePointCoupon(
            this.storeId,
            slaveId,
            requestExchangePoint,
            category,
            title,
            attribute
        )
            .map { response ->
                val returnCode = response.component1()
                // The reply destructures into return code, slave id and message; this slaveId
                // shadows the argument, so the returned CouponExchangePoint, and its exchangeId,
                // carry the server's value.
                val slaveId = response.component2()
                val message = response.component3()
                // Any code other than API0001 throws ExchangeCouponException with the server
                // message, ending the Flowable with that error instead of an item.
                if (ApiCode.API0001.name != returnCode) {
                    throw ExchangeCouponException(message)
                }
                CouponExchangePoint(
                    DialogMessage = message,
                    SlaveId = slaveId
                )
            }
    }

    /**
     * Queries the shop's coupon page by AppConfig.shopId, not the repo's storeId, on the IO
     * dispatcher; a null response gives null.
     */
    suspend fun getAllStoreCouponList(): CouponListPageQuery.Data? {
        val query = CouponListPageQuery(AppConfig.shopId)
        val response = withContext(Dispatchers.IO) {
            TorlaNixApiClientCoroutines.queryCoroutine(query)
        }
        return response?.data
    }

    fun getCyteRoDetail(cyteRoId: Long, slaveId: Long): Single<CyteRoDetail> {
        // Errors go to errorConsumer first and are then passed on. If the stream completes empty,
        // a blank CyteRoDetail is returned.
        return couponService.getCyteRoDetail(cyteRoId, slaveId, couponQueryType)
            .doOnError(couponService.errorConsumer)
            .map(CouponDetailMapper(slaveId))
            .single(CyteRoDetail())
    }

    fun getMemberCyteRoStatus(
        cyteRoId: Long,
        slaveId: Long,
        cyteRoType: CouponFilterType
    ): Single<CyteRoMemberCyteRoStatusList> {
        // The id goes as a string with "0" as the third argument. MemberStatusMapper keeps only
        // the first status, and both an empty list and an empty stream give the same shared
        // EMPTY_MEMBER_STATUS object, so changing it alters every later empty result.
        return couponService.getMemberCyteRoStatusList(
            cyteRoId.toString(),
            slaveId,
            0.toString(),
            couponQueryType,
            cyteRoType.value,
            storeId.toLong()
        )
            .map(MemberStatusMapper)
            .single(EMPTY_MEMBER_STATUS)
    }

    /**
     * The shop's coupons of one type, each joined with the member's status for it (one status
     * call for all the listed ids).
     */
    fun getCyteRoList2(cyteRoType: CouponFilterType): Single<List<CouponData>> {
        // Each emitted list is mapped, then its statuses are fetched and combined inside flatMap
        // before anything is emitted; if the source emits nothing, an empty ArrayList is returned.
        return couponService.getCyteRoList(storeId, cyteRoType.value)
            .map(CyteRoListMapper(this))
            .flatMap { list ->
                CyteRoStatusFetcher(this, cyteRoType).apply(list)
                    .map { statusList -> CyteRoWithStatusCombiner(this).apply(list, statusList) }
            }
            .single(arrayListOf())
    }

    /**
     * The member's raw status list for the given comma-joined coupon ids.
     */
    fun getMemberCyteRoStatus(cyteRoIds: String, cyteRoType: CouponFilterType): Flowable<CyteRoStatusList> {
        // Unlike the single-id overload, this sends slave id 0 and applies no mapper, no
        // errorConsumer and no default, so callers get the raw stream and its errors.
        return couponService.getMemberCyteRoStatusList(
            cyteRoIds,
            0,
            0.toString(),
            couponQueryType,
            cyteRoType.value,
            storeId.toLong()
        )
    }

    fun getLocationList(storeIdList: List<Int>): Single<List<LocationListDataList>> {
        // The repo's storeId goes along with the list of store ids. onErrorReturnItem sits after
        // single, so request failures, mapper errors and single's error for more than one item all
        // become an empty list, the same as having no locations.
        return couponService.getLocationDetailList(storeId, storeIdList)
            .map(LocationListMapper)
            .single(arrayListOf())
            .onErrorReturnItem(arrayListOf())
    }

    /**
     * The storeId parameter shadows the constructor's storeId; a null response gives null,
     * otherwise the body is returned as is.
     */
    suspend fun getMyStoreCouponList(storeId: Int): PhpCouponList? {
        val response = TorlaNixApiClientCoroutines.getMyCoupon(storeId)
        return response?.body()
    }

    fun collectCyteRo(cyteRoId: Long, isFirstDownload: Boolean, requestCouponType: CouponFilterType): Flowable<String> {
        // The first-download path sends only the id and member guid and reads its own return
        // codes; the regular path also sends the query type and filter value and maps through
        // CollectResultMapper without errorConsumer.
        return if (isFirstDownload) {
            couponService.setMemberFirstDownloadCyteRoByCyteRoId(cyteRoId, mIdManager.guid)
                .doOnError(couponService.errorConsumer)
                .map { response ->
                    if (response == null) {
                        throw CollectCouponException(CollectCouponException.ErrorType.UNKNOWN)
                    }

                    // API0001, API0003 and API2001 all mark the first download as picked, even
                    // though the last two then throw; API0002 and unknown codes leave the flag
                    // unset. For example, an API2001 reply sets the flag and the subscriber then
                    // gets FIRST_DOWNLOAD_ALREADY_COLLECTED as an error.
                    if (ApiCode.API0001.name == response.ReturnCode) {
                        promotionPrefHelper.markFirstDownloadPicked()
                        // A null success message becomes an empty string.
                        response.Message ?: ""
                    } else if (ApiCode.API0002.name == response.ReturnCode) {
                        throw CollectCouponException(CollectCouponException.ErrorType.FAIL, response.Message, response.Data)
                    } else if (ApiCode.API0003.name == response.ReturnCode) {
                        promotionPrefHelper.markFirstDownloadPicked()
                        throw CollectCouponException(CollectCouponException.ErrorType.FIRST_DOWNLOAD_INVALID, response.Message, response.Data)
                    } else if (ApiCode.API2001.name == response.ReturnCode) {
                        promotionPrefHelper.markFirstDownloadPicked()
                        throw CollectCouponException(CollectCouponException.ErrorType.FIRST_DOWNLOAD_ALREADY_COLLECTED, response.Message, response.Data)
                    } else {
                        throw CollectCouponException(CollectCouponException.ErrorType.UNKNOWN, response.Message, response.Data)
                    }
                }
        } else {
            couponService.setMemberCyteRoByCyteRoId(cyteRoId, mIdManager.guid, couponQueryType, requestCouponType.value)
                .map(CollectResultMapper)
        }
    }

    /**
     * Turns a detail reply into its CyteRoDetail: API0009 throws the EMPTY error type, API0002
     * throws with the server message, and any other non-API0001 code, or success with null Data,
     * throws a plain GetCouponDetailException.
     */
    internal class CouponDetailMapper(private val slaveId: Long) : Function<CyteRoIncludeDetail, CyteRoDetail> {
        @Throws(Exception::class)
        override fun apply(cyteRoIncludeDetail: CyteRoIncludeDetail): CyteRoDetail {
            if (ApiCode.API0001.name != cyteRoIncludeDetail.ReturnCode) {
                if (ApiCode.API0009.name == cyteRoIncludeDetail.ReturnCode) {
                    throw GetCouponDetailException(GetCouponDetailException.ErrorType.EMPTY)
                }
                if (ApiCode.API0002.name == cyteRoIncludeDetail.ReturnCode) {
                    throw GetCouponDetailException(cyteRoIncludeDetail.Message)
                }
                throw GetCouponDetailException()
            }
            val cyteRoDetail = cyteRoIncludeDetail.Data ?: throw GetCouponDetailException()
            // Writes the requested slaveId into the returned detail object itself, so the detail
            // carries the slave id it was asked for.
            cyteRoDetail.SlaveId = slaveId
            return cyteRoDetail
        }
    }

    internal object MemberStatusMapper : Function<CyteRoStatusList, CyteRoMemberCyteRoStatusList> {
        @Throws(Exception::class)
        override fun apply(cyteRoStatusList: CyteRoStatusList): CyteRoMemberCyteRoStatusList {
            // Only the first entry is kept; a null or empty list yields the shared empty status.
            return if (cyteRoStatusList.MemberCyteRoStatusList == null || cyteRoStatusList.MemberCyteRoStatusList.size <= 0) {
                EMPTY_MEMBER_STATUS
            } else
                cyteRoStatusList.MemberCyteRoStatusList[0]
        }
    }

    internal object LocationListMapper : Function<LocationDetailListResponse, List<LocationListDataList>> {
        @Throws(Exception::class)
        override fun apply(locationListDataListResponse: LocationDetailListResponse): List<LocationListDataList> {
            // An empty data list is replaced with a new empty list; otherwise the reply's own list
            // object is returned.
            return if (locationListDataListResponse == null || locationListDataListResponse.data.isEmpty()) {
                arrayListOf()
            } else locationListDataListResponse.data
        }
    }

    /**
     * Only API0001 succeeds, with a null message turned into an empty string; any other code
     * throws the UNKNOWN error type carrying the server message.
     */
    internal object CollectResultMapper : Function<MemberCouponSetupReturnData, String> {
        @Throws(Exception::class)
        override fun apply(memberCyteRoSetup: MemberCouponSetupReturnData): String {
            // A null result throws NullPointerException from the non-null parameter, not
            // CollectCouponException.
            if (memberCyteRoSetup != null && ApiCode.API0001.name == memberCyteRoSetup.returnCode) {
                return memberCyteRoSetup.message ?: ""
            }
            throw CollectCouponException(
                CollectCouponException.ErrorType.UNKNOWN,
                memberCyteRoSetup.message
            )
        }
    }

    companion object {

        internal val EMPTY_STATUS_LIST = CyteRoStatusList()

        private val EMPTY_MEMBER_STATUS = CyteRoMemberCyteRoStatusList()

        /**
         * Builds a comma list of coupon ids from ArrayList.toString by stripping brackets and the
         * space after each comma: ids 12, 7 and 30 give "[12, 7, 30]" and then "12,7,30"; an empty
         * list gives an empty string.
         */
        fun joinIds(list: List<CyteRoListItem>): String {
            val resultList = arrayListOf<Long>()
            list.forEach { item -> resultList.add(item.CyteRoId.toLong()) }
            return resultList.toString()
                .replace("[", "")
                .replace("]", "")
                .replace(", ", ",")
        }
    }
}
