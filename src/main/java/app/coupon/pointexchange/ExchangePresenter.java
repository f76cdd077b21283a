/*
 * Drives the point-exchange screen's two requests and sends their results to the activity.
 * loadPointList fetches the point balance and the coupon list together and hands the combined
 * result to PointListObserver. exchangeCoupon sends one exchange request and, through
 * ExchangeResultSubscriber, shows a result dialog or an error. Both show the progress bar first
 * and leave hiding it to their callbacks, and both add their subscription to the model's shared
 * composite. The view field must hold a CouponPointExchangeListActivity before either call,
 * because every use casts it to that class.
 */
package app.coupon.pointexchange;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.service.ExchangeCouponException;
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.coupon.exchange.CouponApi;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponListCombiner;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.model.CouponData;
import app.coupon.model.CouponExchangePoint;
import coupon.ui.dialog.ExchangeResultDialog;
import app.rx.DisposableHolder;
import app.compat.rx.helper.FlowableHelper;
import app.theme.UiHelper;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ExchangePresenter
{
    /**
     * Set from outside. It is typed as the marker interface, but every use in this package casts
     * it to the activity.
     */
    public PointExchangeView view;

    public ExchangeModel model;

    /**
     * Written by PointListObserver after each successful list load, and null until then.
     */
    public BigDecimal totalPoints;

    public ExchangePresenter(ExchangeModel model)
    {
        this.model = model;
    }

    public void exchangeCoupon(@NonNull final CouponData coupon,
                               @NonNull final MisaRiaManager.ExchangeChannel channel)
    {
        ((CouponPointExchangeListActivity) view).exchangeProgressBar.setVisibility(View.VISIBLE);

        final String channelName = channel.toString();
        String locationCode = null;
        String locationName = null;
        Integer locationId = null;
        // The location fields stay null unless the coupon has a location list. The id is sent only
        // when it is positive, so an id of 0 or null both go out as null.
        LocationListDataList searchRangeData = coupon.locationList;

        if (searchRangeData != null)
        {
            locationCode = searchRangeData.getOuterLocationCode();
            locationName = coupon.locationList.getName();

            if (coupon.exchangeLocationId != null &&
                coupon.exchangeLocationId > 0)
            {
                locationId = coupon.exchangeLocationId;
            }
        }

        ExchangeModel model = this.model;
        ExchangeModel.ExchangeCallback callback = new ExchangeModel.ExchangeCallback()
        {
            @Override
            public void onResult(CouponExchangePoint cep)
            {
                if (cep != null)
                {
                    // The result's slave id is stored on the coupon as expireTimeMillis.
                    // GiftExchangeActions.goToDetail later passes it to the detail page.
                    coupon.expireTimeMillis = cep.getSlaveId();

                    // The channel is rebuilt from its name. Ordinal 1 sets the reward flag and
                    // clears the gift flag, and ordinal 2 does the reverse. Any other ordinal
                    // leaves both flags as they were.
                    int ordinal = MisaRiaManager.toChannel(channelName).ordinal();
                    if (ordinal == 1)
                    {
                        coupon.isRewardChannel = true;
                        coupon.isGiftChannel = false;
                    }
                    else if (ordinal == 2)
                    {
                        coupon.isRewardChannel = false;
                        coupon.isGiftChannel = true;
                    }

                    PointExchangeView view = ExchangePresenter.this.view;
                    String message = cep.getDialogMessage();
                    CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) view;
                    // The dialog gets the gift actions, which carry the server's message, and a
                    // navigator for the normal actions. Both are built against the same activity.
                    GiftExchangeActions actions = new GiftExchangeActions(
                            activity, message, coupon
                    );
                    final ExchangeNavigator navigator = new ExchangeNavigator(
                            activity
                    );
                    final ExchangeResultDialog dialog = new ExchangeResultDialog(
                            activity, coupon,
                            navigator,
                            actions
                    );
                    dialog.show();
                }

                ((CouponPointExchangeListActivity) view).hideProgressBar();
            }

            @Override
            public void onError(Throwable t)
            {
                // Exchange-specific failures show their own message in an OK dialog whose button
                // calls the activity's retry handler. Any other error gets the generic error
                // dialog.
                if (t instanceof ExchangeCouponException)
                {
                    ExchangeCouponException exception = (ExchangeCouponException) t;
                    PointExchangeView view = ExchangePresenter.this.view;
                    CouponPointExchangeListActivity activity = (CouponPointExchangeListActivity) view;
                    UiHelper.showMessageWithOkDialog(
                            activity,
                            exception.getMessage(),
                            (dialog, which) -> activity.onDialogRetry(
                                    dialog, which
                            )
                    );
                }
                else
                {
                    ((CouponPointExchangeListActivity) view).showErrorDialog();
                }

                ((CouponPointExchangeListActivity) view).hideProgressBar();
            }
        };
        DisposableHolder disposables = model.disposables;
        // Subscribing sends the request. Keeping the disposable in the shared composite lets it be
        // disposed together with the others.
        Disposable disposable = model.repository
                .exchangePoint(coupon.startTimeMillis, locationId, locationCode, locationName, channelName)
                .subscribeWith(new ExchangeResultSubscriber(model, callback));
        disposables.compositeDisposable.add(disposable);
    }

    public void loadPointList()
    {
        ((CouponPointExchangeListActivity) view).exchangeProgressBar.setVisibility(View.VISIBLE);
        ExchangeModel model = this.model;
        ExchangeModel.PointListCallback callback = new PointListHandler();
        DisposableHolder disposables = model.disposables;
        CouponMainRepo repository = model.repository;
        // Both requests use the repository's store id.
        int shopId = repository.storeId;
        Flowable pointsFlowable = FlowableHelper.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getLoyaltyPoints(shopId));
        CouponApi couponApi = repository.couponService;
        int listShopId = repository.storeId;
        // The list request also reports errors to the coupon service's error consumer before they
        // reach the observer.
        Flowable listFlowable = FlowableHelper.applySchedulers(
                TorlaNixApiClient.instance.cyteRoService.getCyteRoPointList(listShopId))
                .doOnError(couponApi.errorConsumer);
        // combineLatest merges the two results through CouponListCombiner, and only after both
        // requests have emitted. single() then passes on exactly one combined value. If nothing
        // was emitted, it passes an empty balance with an empty list instead. A second emission or
        // any source error becomes onError.
        Single single = Flowable.combineLatest(pointsFlowable, listFlowable, new CouponListCombiner(repository))
                .single(new PointBalanceInfo(new TotalBalancePointData(), new ArrayList<>()));
        Disposable disposable = (Disposable) single.subscribeWith(new PointListObserver(model, callback));
        disposables.compositeDisposable.add(disposable);
    }

    // Hands this presenter to PointListObserver, which updates the view with the result.
    public class PointListHandler implements ExchangeModel.PointListCallback
    {
        /**
         * Captures the enclosing presenter when loadPointList creates the handler.
         */
        public final ExchangePresenter presenter = ExchangePresenter.this;
    }

}
