/*
 * Takes a coupon by a typed code for a MisaRiaView. When logged in, it sends the code with the
 * shop id, member code, the All filter value and the client type read from CouponMainRepo, then
 * reports success, a gift result or an error to the view and publishes a collect event. When
 * logged out, it saves the code in preferences and sends the user to login. Each request's
 * subscription goes into the shared DisposableHolder so its owner can dispose it.
 */
package misaria;

import android.content.SharedPreferences;

import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;
import com.torlanix.module.coupon.service.TakeCouponException;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.StringUtils;
import app.rx.DisposableHolder;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.exchange.PendingCouponStore;
import app.coupon.exchange.TakeCouponMapper;
import app.coupon.filter.CouponFilterType;
import app.compat.rx.helper.FlowableHelper;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public class MisaRiaPresenterImpl implements MisaRiaPresenter {

    public final MisaRiaView view;
    public final DisposableHolder subscriptions;
    public final PendingCouponStore storage;
    public final CouponMainRepo couponUseCase;
    public final MisaRiaManager couponService;

    public MisaRiaPresenterImpl(MisaRiaManager couponService, MisaRiaView view, DisposableHolder subscriptions, boolean warningVisible, PendingCouponStore store, CouponMainRepo useCase) {
        this.couponService = couponService;
        this.view = view;
        this.subscriptions = subscriptions;
        storage = store;
        couponUseCase = useCase;
        // The warning panel's visibility is applied once here, at construction, so the view must
        // already accept calls.
        view.setWarningVisible(warningVisible);
    }

    @Override
    public boolean isLoggedIn() {
        return StringUtils.isLoggedIn();
    }

    @Override
    public void takeCoupon(String code) {
        if (StringUtils.isLoggedIn()) {
            view.showLoading();
            CouponMainRepo repo = couponUseCase;
            String couponType = CouponFilterType.All.getValue();
            CouponApi couponApi = repo.couponService;
            int shopId = repo.storeId;
            String memberCode = repo.mIdManager.getMemberCode();
            int clientType = repo.couponQueryType;
            // doOnError lets the API's error consumer see request failures before onError here;
            // TakeCouponMapper sits after it, so errors thrown while mapping skip that consumer.
            Flowable<MemberCouponSetupReturnData> flowable = FlowableHelper.applySchedulers(
                    TorlaNixApiClient.instance.cyteRoService.setMemberCyteRoByCodeWithType(shopId, code, memberCode, couponType, clientType))
                    .doOnError(couponApi.errorConsumer).map(TakeCouponMapper.INSTANCE);
            Disposable disposable = flowable
                    .subscribeWith(new DisposableSubscriber<MemberCouponSetupReturnData>() {
                        @Override
                        public void onNext(MemberCouponSetupReturnData s) {
                            view.hideLoading();
                            // The coupon's type string is mapped to a CouponFilterType; any
                            // ordinal other than 2 gets the plain success message, and ordinal 2
                            // gets the gift dialog with the server's message.
                            int type = CouponFilterType.from(s.getMemberCouponSetupItem().getCyteRoType()).ordinal();
                            if (type != 2) {
                                view.showSuccess();
                            } else {
                                view.showGiftResult(s.getMessage(), s.getMemberCouponSetupItem());
                            }
                            couponService.publishCollectEvent();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A TakeCouponException's message is shown as is; any other error gets
                            // the generic failure toast.
                            if (e instanceof TakeCouponException) {
                                TakeCouponException takeEx = (TakeCouponException) e;
                                view.showError(takeEx.getMessage());
                            } else {
                                view.showFailure();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            subscriptions.add(disposable);
        } else {
            // The code is written to preferences under a fixed key with apply, which saves
            // asynchronously, before the login page opens.
            SharedPreferences.Editor editor = storage.preferences.edit();
            editor.putString("com.torlanix.module.coupon.pending_code_coupon_code", code);
            editor.apply();
            view.openLogin();
        }
    }
}
