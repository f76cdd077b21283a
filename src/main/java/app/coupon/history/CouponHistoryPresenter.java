/*
 * Loads coupon usage history and turns it into list rows for the history view. Two requests run
 * with FlowableHelper's schedulers: a location list that falls back to an empty list, and the
 * member's coupon usage list. Their results are zipped so each coupon gets its location's name,
 * then turned into coupon rows with a FooterItem between neighbours and a timestamp row at the
 * end. Loading, success, login prompts and errors are reported through the view, and the
 * subscription is kept in the shared disposable holder.
 */
package app.coupon.history;

import app.compat.rx.helper.FlowableHelper;

import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.service.GetCouponHistoryException;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.coupon.exchange.CouponApi;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.exchange.CyteRoUsingHistoryMapper;
import app.coupon.exchange.LocationListMapper;
import app.coupon.model.CouponInfo;
import app.rx.DisposableHolder;
import couponhistory.model.CouponItem;
import couponhistory.model.FooterItem;
import couponhistory.model.HistoryItem;
import couponhistory.model.TimeHeaderItem;


import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CouponHistoryPresenter implements CouponHistoryRow {

    public CouponHistoryView view;
    public DisposableHolder disposables;
    public CouponMainRepo repository;

    public CouponHistoryPresenter(
            CouponHistoryView view,
            DisposableHolder disposables,
            CouponMainRepo repository
    ) {
        this.view = view;
        this.disposables = disposables;
        this.repository = repository;
    }

    /**
     * Copies each matching location's name into the coupon's imageUrl field, which the adapter
     * reads as the place of use. Coupons without a location id are left unchanged, and if several
     * locations share an id the last match wins. The list is modified in place and then returned.
     */
    public static List<CouponInfo> mergeLocationNames(ArrayList<LocationListDataList> locations,
                                                      List<CouponInfo> coupons) throws Exception {

        for (CouponInfo coupon : coupons) {
            Integer locationId = coupon.locationId;
            if (locationId != null) {
                for (LocationListDataList location : locations) {
                    if (location.getId() == locationId.intValue()) {
                        coupon.imageUrl = location.getName();
                    }
                }
            }
        }
        return coupons;
    }

    private List<HistoryItem> parseCouponHistory(List<CouponInfo> coupons) {
        List<HistoryItem> historyItems = new ArrayList<>();

        // A FooterItem goes only between consecutive coupons. Three coupons give coupon, footer,
        // coupon, footer, coupon, then the timestamp row, for 6 items; an empty list gives just
        // the timestamp row.
        for (int i = 0; i < coupons.size(); ++i) {
            historyItems.add(new CouponItem(coupons.get(i)));
            if (i < coupons.size() - 1) {
                historyItems.add(new FooterItem());
            }
        }
        // History footer
        Date date = Calendar.getInstance().getTime();
        historyItems.add(new TimeHeaderItem(date.getTime()));

        return historyItems;
    }

    public void loadCouponHistory() {
        view.showLoading();
        DisposableHolder disposables = this.disposables;
        // Location failures are absorbed: an error, or no emission at all, becomes an empty list,
        // so history still loads without location names.
        Single locationList = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cdnService.getLocationList(repository.storeId, null, null, null))
                .map(LocationListMapper.INSTANCE)
                .single(new ArrayList<>())
                .onErrorReturnItem(new ArrayList<>());
        CouponApi couponApi = repository.couponService;
        // Errors here pass through the API's error consumer and then on to onError, failing the
        // whole zip, unlike the location request.
        Single couponHistory = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService.getCyteroUsingList(repository.storeId, repository.mIdManager.getMemberCardId()))
                .doOnError(couponApi.errorConsumer)
                .map(CyteRoUsingHistoryMapper.INSTANCE)
                .single(new ArrayList<>());
        // zip waits for both results, then CouponHistoryZipper merges the location names into the
        // coupons before they are parsed into rows.
        Disposable disposable = (Disposable) Single.zip(locationList, couponHistory, CouponHistoryZipper.INSTANCE)
                .subscribeWith(new DisposableSingleObserver<List<CouponInfo>>() {
                    @Override
                    public void onSuccess(List<CouponInfo> coupons) {
                        view.showCouponHistory(parseCouponHistory(coupons));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only GetCouponHistoryException is handled: ordinal 0 asks for login and
                        // ordinal 1 shows the server's message. Any other error leaves the view as
                        // it is.
                        if (e instanceof GetCouponHistoryException) {
                            GetCouponHistoryException headlessException = (GetCouponHistoryException) e;
                            switch (headlessException.type.ordinal()) {
                                case 0:
                                    view.showLoginRequired();
                                    break;
                                case 1:
                                    view.showError(headlessException.errorMessage);
                                    break;
                            }
                        }
                    }
                });
        // Kept in the holder so the fragment's onStop can cancel a load that is still running.
        disposables.compositeDisposable.add(disposable);
    }
}
