/*
 * Hosts the coupon list screen as a refreshable fragment. onCreate reads the coupon filter type
 * from the arguments. onCreateView builds a per-screen injection component from that type and the
 * host activity, creates the collect layout, the exchange entry header and the list view with
 * their presenters, and stacks the header above the list. onResume takes a coupon code saved
 * before login, loads VIP display settings for the header and resumes the list presenter, while
 * onRefresh and onDestroyView handle reload and teardown. onResume, onRefresh and onDestroyView
 * read fields set in onCreateView, so it must have run first.
 */
package app.coupon.list;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.coupon.CouponModule;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.CouponObserver;
import app.coupon.exchange.VipSettingsDataMapper;
import app.coupon.filter.CouponFilterType;
import coupon.exchange.entry.CouponExchangeEntryView;
import coupon.exchange.entry.ExchangeEntryObserver;
import coupon.exchange.entry.ExchangeEntryPresenter;
import app.di.module.DaggerAppComponent;
import app.resources.string.LayoutResIds;
import app.resources.string.StringIds;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.theme.UiHelper;
import app.ui.RefreshableFragment;
import app.ui.dialog.CoroutineUtils;
import app.ui.dialog.IoToMainThreadTransformer;
import app.util.StringUtils;
import misaria.MisaRiaLayout;
import misaria.MisaRiaPresenterImpl;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CouponFeature extends RefreshableFragment implements CouponListView.OnCouponListRefreshedListener {

    public MisaRiaLayout couponListAdapterHelper;
    public MisaRiaPresenterImpl couponListPresenter;
    /**
     * Holds the exchange entry header view, which onCreateView inserts at index 0 of
     * outerLinearLayout.
     */
    public CouponExchangeEntryView swipeRefreshLayout;
    public ExchangeEntryPresenter vipMemberPresenter;
    public CouponListView couponAreaView;
    public MisaRiaPresenter couponListPresenterRef;
    public LinearLayout outerLinearLayout;
    /**
     * Set in onCreate from the arguments; if it is still null, onCreateView throws
     * NullPointerException before building the component.
     */
    public CouponFilterType couponType;

    @Override
    public void onRefreshed() {
        // The list view calls back here when its refresh finishes, and the call is passed on to
        // onLoadingStart from RefreshableFragment.
        this.onLoadingStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);

        // The fragment must be created with an arguments bundle, because a null bundle throws
        // here. A missing key leaves couponType null, which onCreateView rejects.
        Bundle args = this.getArguments();
        this.couponType = (CouponFilterType) args.getSerializable("com.torlanix.module.coupon.ui.list.coupon.type");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(LayoutResIds.swipe_refresh_widget, container, false);
        // Because this inflate attaches to refreshLayout, it returns refreshLayout itself, so view
        // is the swipe layout and findViewById searches the fragment layout inside it.
        View view = inflater.inflate(LayoutRes.fragment_coupon_list, refreshLayout, true);

        setTitleRes(StringRes2.coupon_area);
        outerLinearLayout = view.findViewById(ViewIds.outer_linear_layout);

        DaggerAppComponent appComponent = (DaggerAppComponent) CouponModule.getInstance().component;
        FragmentActivity activity = this.getActivity();
        // Building the component needs a live activity, so calling this while detached throws.
        if (activity == null) {
            throw new NullPointerException();
        }
        // The component gets a false flag and a new DisposableHolder and CompositeDisposable that
        // belong to this view only.
        Boolean isFromMenu = Boolean.FALSE;
        CoroutineUtils.requireNonNull(isFromMenu);
        DisposableHolder disposableHolder = new DisposableHolder();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        CouponFilterType couponType = this.couponType;
        if (couponType == null) {
            throw new NullPointerException();
        }
        CoroutineUtils.requireSetClass(activity, Activity.class);
        CoroutineUtils.requireSetClass(isFromMenu, Boolean.class);
        CoroutineUtils.requireSetClass(disposableHolder, DisposableHolder.class);
        CoroutineUtils.requireSetClass(compositeDisposable, CompositeDisposable.class);
        CoroutineUtils.requireSetClass(this, CouponListView.OnCouponListRefreshedListener.class);
        CoroutineUtils.requireSetClass(couponType, CouponFilterType.class);
        // Every view and presenter below comes from this one component, so they share its
        // DisposableHolder, CompositeDisposable, listener and filter type.
        DaggerAppComponent.ActivityComponent activityComponent = appComponent.new ActivityComponent(
                activity, isFromMenu, disposableHolder, compositeDisposable, this, couponType);

        this.couponListAdapterHelper = activityComponent.misaRiaLayoutProvider.get();
        this.couponListPresenter = new MisaRiaPresenterImpl(appComponent.misaRiaManagerProvider.get(), activityComponent.misaRiaLayoutProvider.get(), activityComponent.disposableHolder, activityComponent.flag, appComponent.pendingCouponStoreProvider.get(), activityComponent.createCouponMainRepo());

        this.swipeRefreshLayout = activityComponent.couponExchangeEntryViewProvider.get();
        this.vipMemberPresenter = new ExchangeEntryPresenter(activityComponent.couponExchangeEntryViewProvider.get(), activityComponent.disposableHolder, activityComponent.createCouponMainRepo(), activityComponent.couponFilterType);

        this.couponAreaView = activityComponent.couponListViewProvider.get();
        this.couponListPresenterRef = new MisaRiaPresenter(appComponent.contextProvider.get(), appComponent.misaRiaManagerProvider.get(), activityComponent.couponListViewProvider.get(), activityComponent.compositeDisposable, appComponent.moduleConfig, appComponent.pendingCouponStoreProvider.get(), activityComponent.couponFilterType, activityComponent.createCouponMainRepo());
        final MisaRiaPresenterImpl misaRiaPresenter = this.couponListPresenter;

        CouponObserver couponObserver = appComponent.couponObserverProvider.get();

        // The collect layout receives its presenter, and the list presenter is given that layout
        // as couponGroup so list actions can reach it.
        this.couponListAdapterHelper.setPresenter(misaRiaPresenter);
        couponListPresenterRef.couponGroup = couponListAdapterHelper;


        swipeRefreshLayout.setPresenter(vipMemberPresenter);

        // Index 0 keeps the exchange header above the list view that is added later.
        outerLinearLayout.addView(swipeRefreshLayout, 0);

        couponAreaView.setPresenter(couponListPresenterRef);
        // A logged-in user collects the coupon at once. A logged-out user first sees a login
        // message dialog, and its button handler collects the same coupon.
        this.couponAreaView.setAdapterOnGiftClickListener(coupon -> {
            if (StringUtils.isLoggedIn()) {
                couponListPresenterRef.collectCoupon(coupon);
            } else {
                UiHelper.showMessageWithOkDialog(getContext(), getContext().getString(StringRes2.coupon_take_login_dialog_message), new ExchangeDialogClickListener(this, coupon));
            }
        });

        // MATCH_PARENT lets the list fill the space under the header.
        outerLinearLayout.addView(couponAreaView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        );

        // Runs only after the header and the list are both in the layout.
        this.setupSwipeRefresh();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the list presenter's disposables so its requests do not outlive the view.
        // removeAllViews empties the layout so the next onCreateView can add the header and list
        // again without duplicates.
        this.couponListPresenterRef.disposables.clear();
        this.outerLinearLayout.removeAllViews();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the list through the list presenter, passing false.
        this.couponListPresenterRef.fetchCouponList(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // take a coupon code that was saved before login, then forget it
        MisaRiaPresenterImpl couponListPresenter = this.couponListPresenter;
        // getString defaults to "", so a missing key skips this whole block.
        if (!"".equalsIgnoreCase(couponListPresenter.storage.preferences.getString("com.torlanix.module.coupon.pending_code_coupon_code", ""))) {
            if (StringUtils.isLoggedIn()) {
                couponListPresenter.takeCoupon(couponListPresenter.storage.preferences.getString("com.torlanix.module.coupon.pending_code_coupon_code", ""));
            }
            // The key is removed even when the user is still logged out, so a saved code is
            // dropped after the first resume, whether or not it was taken.
            SharedPreferences.Editor editor = couponListPresenter.storage.preferences.edit();
            editor.remove("com.torlanix.module.coupon.pending_code_coupon_code");
            editor.apply();
        }

        ExchangeEntryPresenter vipMemberPresenter = this.vipMemberPresenter;
        int shopId = AppConfig.getShopId();
        DisposableHolder disposableHolder = vipMemberPresenter.getCompositeDisposableHelper();
        // The VIP request needs the exchange entry repo to have a coupon service; if it is null,
        // this throws before any request is made.
        if (vipMemberPresenter.getRepo().couponService == null) {
            throw new NullPointerException();
        }
        // Requests VIP display settings for the current shop, switches threads through the
        // transformer and maps the result. If nothing is emitted, it falls back to an empty
        // VIPMemberDisplaySettingsData.
        Single single = TorlaNixApiClient.instance.cdnService.getVIPMemberDisplaySettings(shopId).compose(new IoToMainThreadTransformer<>()).map(VipSettingsDataMapper.INSTANCE).single(new VIPMemberDisplaySettingsData());
        Disposable disposable = (Disposable) single.subscribeWith(new ExchangeEntryObserver(vipMemberPresenter));
        // Adding the subscription to the presenter's holder means it is disposed together with the
        // presenter's other work.
        disposableHolder.compositeDisposable.add(disposable);

        CouponListView couponAreaView = this.couponAreaView;
        // Only CYTERO lists report a screen view. Other types track nothing.
        if (couponAreaView.presenter.getType() == CouponFilterType.CYTERO) {
            couponAreaView.couponAnalytics.onResult(couponAreaView.getContext().getString(StringIds.ga_shop_cytero_list));
        } else {
            couponAreaView.presenter.getType();
            CouponFilterType giftCouponType = CouponFilterType.GIFT_COUPON;
        }
        // Runs on every resume after the analytics check, whatever the filter type.
        couponAreaView.presenter.onResume();
    }
}
