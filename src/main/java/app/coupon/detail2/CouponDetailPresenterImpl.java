/*
 * Drives the coupon detail screen. loadDetail zips four requests (coupon detail, member status,
 * loyalty points and the refund toggle) into a CouponDetailBundle. It then adds a gift description
 * and an exchange location when they apply, keeps the bundle in state and binds a CouponData built
 * from it to the view. collectCoupon, exchangeCoupon and refundCoupon each call one service and
 * then show a dialog, toast or error view. Every subscription goes into the shared
 * DisposableHolder's composite. The view is cast to CouponDetailView2 throughout, so any other
 * CouponDetailView implementation fails with ClassCastException.
 */
package app.coupon.detail2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.data.model.newo2o.RefundCyteRoExchangePointEnabled;
import com.torlanix.module.coupon.service.CollectCouponException;
import com.torlanix.module.coupon.service.ExchangeCouponException;
import com.torlanix.module.coupon.service.GetCouponDetailException;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.coupon.StringRes2;
import app.coupon.exchange.CollectCouponMapper;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.exchange.PointExchangeToggleMapper;
import app.coupon.exchange.ExchangeResultMapper;
import app.coupon.exchange.FreeGiftDescriptionMapper;
import app.coupon.exchange.TotalBalancePointMapper;
import app.coupon.filter.CouponFilterType;
import app.coupon.model.CouponData;
import app.coupon.model.CouponExchangePoint;
import app.coupon.pointexchange.ExchangeModel;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.theme.UiHelper;
import app.ui.dialog.AppUtils;
import coupon.ui.dialog.ExchangeResultDialog;
import coupon.ui.dialog.GiftCouponDialog;
import cytero.CyteRoUtils;
import app.util.PropertyReferenceFactory;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponDetailPresenterImpl implements CouponDetailPresenter {

    public final CouponDetailView view;
    public final DisposableHolder disposables;
    public final MisaRiaManager manager;
    public final long couponId;
    public final long slaveId;
    public final String from;
    public Context context;
    /**
     * Supplies the detail, status, location, collect and exchange calls, plus the coupon service
     * and store id used for refunds.
     */
    public CouponMainRepo repository;

    public CouponDetailPresenterImpl(Context context, CouponDetailView view, DisposableHolder disposables,
        MisaRiaManager manager, long couponId, long slaveId, String from, CouponMainRepo repository
    ) {


        this.view = view;
        this.disposables = disposables;
        this.manager = manager;
        this.couponId = couponId;
        this.slaveId = slaveId;
        this.from = from;

        this.context = context;
        this.repository = repository;
    }

    @Override public void loadDetail() {
        CouponDetailView2 detailView = (CouponDetailView2) view;
        // Progress is shown first; onError below replaces it with the empty or error view.
        detailView.showOnlyChild(detailView.progressView);
        CouponFilterType productType = CouponFilterType.All;

        Single<CyteRoDetail> detailSingle = repository.getCyteRoDetail(couponId, slaveId);
        Single<CyteRoMemberCyteRoStatusList> statusSingle = repository.getMemberCyteRoStatus(couponId, slaveId, productType);

        int loyaltyShopId = AppConfig.INSTANCE.getShopId();
        // Falls back to BigDecimal.ZERO when the points source completes without an item.
        Single<BigDecimal> bigDecimalSingle = PropertyReferenceFactory.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getLoyaltyPoints(loyaltyShopId))
            .map(TotalBalancePointMapper.INSTANCE)
            .single(BigDecimal.ZERO);

        int refundShopId = AppConfig.INSTANCE.getShopId();
        CouponApi couponApi = repository.couponService;
        // doOnError only reports the failure to the service's error consumer and passes it on, so
        // a failing toggle request still fails the zip. An empty response defaults to enabled.
        Single<RefundCyteRoExchangePointEnabled> refundSingle = FlowableHelper.applySchedulers(
                TorlaNixApiClient.instance.cyteRoService.getRefundCyteRoExchangePointEnabled(refundShopId))
            .doOnError(couponApi.errorConsumer)
            .map(PointExchangeToggleMapper.INSTANCE)
            .single(new RefundCyteRoExchangePointEnabled(true));

        // zip emits once all four Singles succeed and fails on the first error. note starts as an
        // empty string and is filled only by checkGiftSalePage.
        Disposable disposable = (Disposable) Single.zip(
            detailSingle,
            statusSingle,
            bigDecimalSingle,
            refundSingle, (cyteRoDetail, memberCyteRoStatusList, bigDecimal, refundCyteRoExchangePointEnabled) -> {
                return new CouponDetailBundle(cyteRoDetail, memberCyteRoStatusList, bigDecimal, "",
                    refundCyteRoExchangePointEnabled.getEnable());
            }).flatMap(it -> checkGiftSalePage(it))
            .flatMap(it -> {
                // The location list is requested only for a positive ExchangeLocationId. For 42 it
                // asks for [42] and DetailListAttacher stores the result. For null or 0 the bundle
                // passes on with locations still null.
                if (it.status != null && it.status.ExchangeLocationId != null && it.status.ExchangeLocationId > 0) {
                    ArrayList<Integer> locations = new ArrayList<>();
                    locations.add(it.status.ExchangeLocationId);

                    return repository.getLocationList(locations).map(new DetailListAttacher(it));
                } else {
                    return Single.just(it);
                }
            })
            .subscribeWith(new DisposableSingleObserver<CouponDetailBundle>() {

                @Override public void onError(Throwable e) {

                    // An EMPTY error shows only the empty view and stops. A MESSAGE error shows
                    // its message in an OK dialog and then, like every other error, falls through
                    // to the error view.
                    if (e instanceof GetCouponDetailException) {
                        GetCouponDetailException exception = (GetCouponDetailException) e;

                        if (exception.errorType == GetCouponDetailException.ErrorType.EMPTY) {

                            CouponDetailView2 detailView2 = (CouponDetailView2) view;
                            detailView2.showOnlyChild(detailView2.emptyView);

                            return;
                        } else if (exception.errorType == GetCouponDetailException.ErrorType.MESSAGE) {

                            CouponDetailView2 detailView2 = (CouponDetailView2) view;
                            UiHelper.showMessageWithOkDialog(detailView2.getContext(), exception.getMessage(),
                                (dialog, which) -> detailView2.onDetailMessageClick(dialog, which));
                        }
                    }

                    CouponDetailView2 detailView2 = (CouponDetailView2) view;
                    detailView2.showOnlyChild(detailView2.errorView);

                }

                @Override public void onSuccess(CouponDetailBundle bundle) {
                    // Cached for isRefundEnabled and getLoyaltyPoints, which read it without a
                    // null check.
                    state = bundle;

                    CouponData couponData =
                        manager.buildCouponModel(bundle.detail, bundle.status, new Date(),
                            from);

                    // Only the first location is kept, matching the single id requested above.
                    if (bundle.locations != null && !bundle.locations.isEmpty()) {
                        couponData.locationList = bundle.locations.get(0);
                    }

                    // Holds an empty string unless checkGiftSalePage found a gift description.
                    couponData.giftFeatures = bundle.note;

                    ((CouponDetailView2) view).bindCoupon(couponData);

                    if (!MisaRiaManager.isFinished(couponData.status) && !couponData.isUsing && !couponData.isExpired()) {
                        "arg_from_shopping_cart_cytero".equals(from);
                    }
                }

            });


        // Tracked so that disposing the holder's composite cancels a load that has not finished.
        disposables.compositeDisposable.add(disposable);
    }

    /**
     * For an online gift coupon, fetches the gift sale page description (an empty result becomes
     * "") and writes it into the bundle's note through DetailFromAttacher. Other coupons pass
     * through unchanged. Both branches emit the same bundle object.
     */
    public SingleSource<CouponDetailBundle> checkGiftSalePage(CouponDetailBundle cyteRoDetail) throws Exception {
        if (cyteRoDetail.detail.IsOnline && CyteRoUtils.isGift(cyteRoDetail.detail.getDiscountTypeDef())) {
            return FlowableHelper.applySchedulers(
                    TorlaNixApiClient.instance.cyteRoService.getIsGiftSalePage(cyteRoDetail.detail.SalePageId))
                .map(FreeGiftDescriptionMapper.INSTANCE)
                .single("")
                .map(new DetailFromAttacher(cyteRoDetail));
        } else {
            return Single.just(cyteRoDetail);
        }
    }

    /**
     * Mutable carrier for one load. zip fills the first five fields, checkGiftSalePage may
     * overwrite note, and DetailListAttacher may set locations, which otherwise stays null. As an
     * inner class, each instance holds a reference to its presenter.
     */
    public class CouponDetailBundle {
        public CyteRoDetail detail;
        public CyteRoMemberCyteRoStatusList status;
        public BigDecimal loyaltyPoints;
        public String note;
        public Boolean refundEnabled;
        @Nullable
        public List<LocationListDataList> locations;

        public CouponDetailBundle(CyteRoDetail detail, CyteRoMemberCyteRoStatusList status,
            BigDecimal loyaltyPoints, String note, Boolean refundEnabled) {
            this.detail = detail;
            this.status = status;
            this.loyaltyPoints = loyaltyPoints;
            this.note = note;
            this.refundEnabled = refundEnabled;
        }
    }

    /**
     * Null until the first successful loadDetail; each later success replaces it.
     */
    public CouponDetailBundle state;

    @Override public void collectCoupon(CouponData dataCoupon) {
        long couponId = dataCoupon.couponId;

        // Collects the coupon for the member, using the device GUID, the repository's query type
        // and the fixed filter "All".
        Disposable disposable = (Disposable) repository.couponService.setMemberCyteRoByCyteRoId(couponId,
                repository.mIdManager.getGuid(), repository.couponQueryType, "All")
            .map(CollectCouponMapper.INSTANCE)
            .subscribeWith(new DisposableSubscriber<MemberCouponSetupReturnData>() {

                // Each successful result opens a GiftCouponDialog with the coupon's expiry time
                // and the server message.
                @Override public void onNext(MemberCouponSetupReturnData data) {
                    String message = data.getMessage();
                    CouponDetailView2 detailView = (CouponDetailView2) view;
                    CouponDetailCallback listener = new CouponDetailCallback(detailView, message);
                    new GiftCouponDialog(detailView.getContext(), dataCoupon.expireDate.getTimeLong(), false, listener).showDialog();
                }

                @Override public void onError(Throwable t) {
                    // A CollectCouponException passes the failure title and its error message. Any
                    // other error passes an empty first argument and the title as the second.
                    if (t instanceof CollectCouponException) {
                        CollectCouponException exception = (CollectCouponException) t;

                        ((CouponDetailView2) view).openLink(
                            context.getString(StringRes2.cytero_get_fail_title),
                            exception.errorMessage);
                    } else {

                        ((CouponDetailView2) view).openLink(
                            "",
                            context.getString(StringRes2.cytero_get_fail_title));
                    }
                }

                @Override public void onComplete() {

                }
            });

        disposables.compositeDisposable.add(disposable);
    }

    /**
     * Returns the toggle cached by the last load, not a fresh one. It throws NullPointerException
     * if called before loadDetail has succeeded.
     */
    @Override public Boolean isRefundEnabled() {
        return state.refundEnabled;
    }

    @Override public void exchangeCoupon(@NonNull CouponData dataCoupon, @NonNull MisaRiaManager.ExchangeChannel exchangeChannel) {
        CouponDetailView2 detailView = (CouponDetailView2) view;
        detailView.showOnlyChild(detailView.progressView);

        final String extcode;
        final String exchangeLocationName;
        final Integer exchangeLocationId;
        // The channel's string form is sent with the exchange and is also mapped back to a channel
        // in onResult.
        final String exchangeFrom = exchangeChannel.toString();

        // Store details are sent only when the coupon has a location, and an exchangeLocationId of
        // 0 or less is sent as null. For example, a location with id 0 sends the code and name but
        // no id.
        if (dataCoupon.locationList != null) {
            extcode = dataCoupon.locationList.getOuterLocationCode();
            exchangeLocationId = dataCoupon.exchangeLocationId != null && dataCoupon.exchangeLocationId > 0 ? dataCoupon.exchangeLocationId : null;
            exchangeLocationName = dataCoupon.locationList.getName();
        } else {
            extcode = null;
            exchangeLocationId = null;
            exchangeLocationName = null;
        }

        // The exchange call's slaveId field takes the coupon's id, as the exchange list and the store
        // picker send it (the coupon has no copy of the member's yet).
        final long slaveId = dataCoupon.startTimeMillis;

        ExchangeModel.ExchangeCallback callback = new ExchangeModel.ExchangeCallback() {

            @Override public void onResult(CouponExchangePoint couponExchangePoint) {

                // A null result skips the dialog but still hides the progress view.
                if (couponExchangePoint != null) {

                    // Stored so that refundCoupon can send it as the id of the exchange to undo.
                    dataCoupon.exchangeId = couponExchangePoint.exchangeId;

                    // channel is matched by its position in the enum
                    switch (MisaRiaManager.toChannel(exchangeFrom).ordinal()) {
                        // Ordinal 1 marks a locker exchange and ordinal 2 a store exchange; any
                        // other channel leaves both flags as they were.
                        case 1: {
                            dataCoupon.isLockerExchange = true;
                            dataCoupon.isStoreExchange = false;
                            break;
                        }
                        case 2: {
                            dataCoupon.isLockerExchange = false;
                            dataCoupon.isStoreExchange = true;
                            break;
                        }
                        default:
                            break;
                    }

                    CouponDetailView2 detailView = (CouponDetailView2) view;

                    GiftCouponDialogListener callback = new GiftCouponDialogListener(detailView, couponExchangePoint.getDialogMessage(), dataCoupon);
                    CouponDetailHelpListener helpListener = new CouponDetailHelpListener(detailView);

                    // The dialog receives the help listener and a listener carrying the server's
                    // dialog message and the updated coupon.
                    ExchangeResultDialog dialog = new ExchangeResultDialog(detailView.getContext(), dataCoupon, helpListener, callback);
                    dialog.show();
                }
                ((CouponDetailView2) view).hideProgress();
            }

            @Override public void onError(Throwable throwable) {
                // An ExchangeCouponException shows its message in an OK dialog. Any other failure
                // replaces the screen with the error view. Both paths then hide the progress view.
                if (throwable instanceof ExchangeCouponException) {
                    ExchangeCouponException exception = (ExchangeCouponException) throwable;
                    CouponDetailView2 detailView = (CouponDetailView2) view;
                    UiHelper.showMessageWithOkDialog(detailView.getContext(), exception.getMessage(),
                        (dialog, which) -> detailView.onExchangeMessageClick(dialog, which));
                } else {
                    CouponDetailView2 detailView = (CouponDetailView2) view;
                    detailView.showOnlyChild(detailView.errorView);
                }
                ((CouponDetailView2) view).hideProgress();
            }
        };

        // Each item the exchange stream emits goes through CouponCallbackSubscriber to
        // callback.onResult; completion alone does nothing.
        Disposable d =
            this.repository.exchangePoint(slaveId,
                exchangeLocationId,
                extcode,
                exchangeLocationName,
                exchangeFrom)
                .subscribeWith(new CouponCallbackSubscriber(this, callback));

        disposables.compositeDisposable.add(d);
    }

    @Override public void refundCoupon(CouponData dataCoupon) {
        CouponDetailView2 detailView = (CouponDetailView2) view;
        detailView.showOnlyChild(detailView.progressView);

        // The refund sends the exchangeId that exchangeCoupon stored on the coupon from the
        // exchange result.
        final long misaRiaId = dataCoupon.exchangeId;
        final ExchangeModel.ActionMarker callback = new ExchangeModel.ActionMarker() {

            @Override public void onRefundSuccess() {
                CouponDetailView2 detailView = (CouponDetailView2) view;

                AppUtils.showShortToast(detailView.getContext(),
                    detailView.getContext().getString(StringRes2.cancel_successed));

                // After the toast, the screen's activity is finished when one is set.
                Activity activity = detailView.activity;
                if (activity != null) {
                    activity.finish();
                }

                ((CouponDetailView2) view).hideProgress();
            }

            @Override public void onRefundError(String message) {
                CouponDetailView2 detailView = (CouponDetailView2) view;

                UiHelper.showMessageWithOkDialog(detailView.getContext(), message, CouponDetailView2::dismissDialog);
                detailView.bindCoupon(dataCoupon);

                ((CouponDetailView2) view).hideProgress();
            }
        };
        CouponMainRepo repo = this.repository;
        CouponApi couponApi = repo.couponService;
        int shopId = repo.storeId;
        String clientId = couponApi.accountId;
        // Sends the repository's store id, the exchange id and the service's account id. Errors
        // are reported to errorConsumer and passed on. ExchangeResultMapper turns the response
        // into a Completable, which CancelCouponObserver routes to callback.
        Disposable d = (Disposable) FlowableHelper.applySchedulers(
                TorlaNixApiClient.instance.cyteRoService.refundCyteRoExchangePoint(shopId, misaRiaId, clientId))
            .doOnError(couponApi.errorConsumer)
            .flatMapCompletable(ExchangeResultMapper.INSTANCE)
            .subscribeWith(new CancelCouponObserver(this, callback));

        disposables.compositeDisposable.add(d);
    }

    /**
     * Has the same precondition as isRefundEnabled. The value is ZERO when the points request
     * completed empty.
     */
    @Override public BigDecimal getLoyaltyPoints() {
        return state.loyaltyPoints;
    }

}
