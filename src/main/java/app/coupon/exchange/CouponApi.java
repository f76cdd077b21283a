/*
 * Wraps coupon and location calls on the shared TorlaNixApiClient services into Flowables, with
 * FlowableHelper.applySchedulers applied to each. The account id is fixed at construction and sent
 * only with point exchanges. Four calls chain doOnError with errorConsumer, which prints the
 * failure. getCyteRoDetail, setMemberFirstDownloadCyteRoByCyteRoId and getLocationDetailList do
 * not, so their errors reach subscribers unprinted. No request is made until a caller subscribes
 * to the returned Flowable.
 */
package app.coupon.exchange;

import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoId;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.cytero.CyteRoListResponse;
import com.torlanix.data.model.cytero.CyteRoStatusList;
import com.torlanix.data.model.cytero.CyteRoStatusListBody;
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode;
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;
import com.torlanix.data.model.newo2o.LocationDetailListRequest;
import com.torlanix.data.model.newo2o.LocationDetailListResponse;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.StringUtils;

import app.compat.rx.helper.FlowableHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CouponApi {

    /**
     * Read only by exchangePointCoupon. setMemberCyteRoByCyteRoId takes its own accountId argument
     * and ignores this field.
     */
    public final String accountId;

    public CouponApi(String accountId) {
        this.accountId = accountId;
    }

    /**
     * The shop's coupons of one type that can be taken.
     */
    public Flowable<CyteRoListResponse> getCyteRoList(int shopId, String type) {
        // The request goes to cyteRoService with the shop id and type unchanged, and any error is
        // printed before it continues to the subscriber.
        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService.getCyteRoList(shopId, type))
                .doOnError(errorConsumer);
    }

    public Flowable<CyteRoStatusList> getMemberCyteRoStatusList(String filter,
                                                                  long shopId,
                                                                  String orderField,
                                                                  int skip,
                                                                  String orderType,
                                                                  long take) {

        // The six paging and filter arguments are packed, in this order, into one
        // CyteRoStatusListBody and sent as a single request body rather than as separate
        // parameters.
        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService
                .getMemberCyteRoStatusList(
                        new CyteRoStatusListBody(
                            filter,
                            shopId,
                            orderField,
                            skip,
                            orderType,
                            take)))
                .doOnError(errorConsumer);
    }

    public Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCyteRoId(long couponId,
                                                                             String accountId,
                                                                             int couponType,
                                                                             String type) {

        // The accountId parameter shadows the field, so the value passed by the caller is sent,
        // not this.accountId.
        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService
                .setMemberCyteRoByCyteRoId(
                        couponId, accountId, couponType, type))
                .doOnError(errorConsumer);
    }

    public Flowable<CyteRoIncludeDetail> getCyteRoDetail(long couponId, long slaveId, int type) {
        // With no doOnError here, a failed detail request is not printed and only surfaces through
        // the subscriber's onError.
        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService
                .getCyteRoDetail(couponId, slaveId, type));
    }

    public Flowable<CyteRoFirstDownloadByCyteRoId> setMemberFirstDownloadCyteRoByCyteRoId(long couponId, String guid) {
        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService
                .setMemberFirstDownloadCyteRoByCyteRoId(couponId, guid));
    }

    public Flowable<LocationDetailListResponse> getLocationDetailList(int shopId, List<Integer> locationIds) {
        // The shop id and location ids are wrapped into one request object for webApiService, not
        // cyteRoService.
        LocationDetailListRequest request = new LocationDetailListRequest(shopId, locationIds);

        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService
                .getLocationDetailList(request));
    }

    public Flowable<ExchangePointCouponReturnCode> exchangePointCoupon(int couponId,
                                                                       long slaveId,
                                                                       @Nullable Integer offlineStoreId,
                                                                       @Nullable String orderLocationOuterLocationCode,
                                                                       @Nullable String offlineShipType,
                                                                       @Nullable String giftLocationList) {

        // The nullable store, location code, ship type and gift list arguments are passed through
        // as given, and the account id comes from the field set in the constructor.
        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService.exchangePointCoupon(
                couponId,
                slaveId,
                accountId,
                offlineStoreId,
                orderLocationOuterLocationCode,
                offlineShipType,
                giftLocationList
        )).doOnError(errorConsumer);
    }

    /**
     * doOnError only observes the failure, so the error still propagates and subscribers must
     * handle onError themselves. As an instance field it is initialised during construction, so it
     * is non-null before any method here can run.
     */
    public final Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            StringUtils.printThrowable(throwable);
        }
    };
}
