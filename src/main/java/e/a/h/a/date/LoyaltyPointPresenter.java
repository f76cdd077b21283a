/*
 * Drives the loyalty point screen. loadData shows the progress bar, combines the balance request
 * with the first transaction page of 20, and on success writes the total, the earliest-expiring
 * amount, and either an empty state or the two tab lists into the view; any failure shows a reload
 * dialog. loadVipDisplaySettings separately shows or hides the coupon button. totalCount, set from
 * each first-page reply, bounds the paging done by LoyaltyPointFragment.onLoadMore and
 * TransactionListObserver, and subscriptions are added to disposables so the fragment can clear
 * them.
 */
package e.a.h.a.date;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.toolbartab.SlidingTabLayout;
import com.torlanix.data.model.brivanor.LoyaltyPointInfo;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.TransactionInfo;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.PropertyReferenceFactory;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.ui.ScrollTracker;
import app.ui.helper.PriceFormatter;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads balance, transactions and VIP settings, and pushes them into SalePageViewModel.
 * totalCount is the server's transaction total and bounds paging.
 */
public class LoyaltyPointPresenter implements LoyaltyPointPresenterContract {
    public LoyaltyPointInteractor interactor;
    public LoyaltyPointViewContract view;
    public DisposableHolder disposables = new DisposableHolder();
    /**
     * Stays 0 until the first successful load, so onLoadMore requests nothing before then.
     */
    public int totalCount = 0;

    public LoyaltyPointPresenter(LoyaltyPointInteractor loyaltyPointInteractor) {
        this.interactor = loyaltyPointInteractor;
    }

    /**
     * isRefresh false takes the first-load path that builds the tab pages, recycler views and
     * adapters; true only refills their data, so it assumes an earlier false call has built them.
     */
    public void loadData(final boolean isRefresh) {
        ((SalePageViewModel) this.view).progressBar.setTranslationZ(10.0f);
        ((SalePageViewModel) this.view).progressBar.setVisibility(View.VISIBLE);
        DisposableHolder disposableHolder = this.disposables;
        LoyaltyPointInteractor loyaltyPointInteractor = this.interactor;
        int shopId = AppConfig.INSTANCE.getShopId();
        // Both requests require a non-null remote source on the interactor.
        if (loyaltyPointInteractor.remoteSource == null) {
            throw null;
        }
        Flowable flowable = PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getLoyaltyPoints(shopId));
        if (loyaltyPointInteractor.remoteSource == null) {
            throw null;
        }
        // combineLatest waits for one reply from each request and hands both to
        // LoyaltyPointCombiner; single supplies an empty page with a zero total if the stream
        // completes without a value, and signals an error if it emits more than one.
        Disposable disposable = (Disposable) Flowable.combineLatest(flowable, PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getTransaction(shopId, 0, 20)), new LoyaltyPointCombiner(loyaltyPointInteractor)).single(new TransactionPageData(new TotalBalancePointData(), new ArrayList(), 0)).subscribeWith(new DisposableSingleObserver<TransactionPageData>() {
            // Network failures and non-API0001 return codes both land here: refreshing stops, the
            // reload dialog appears and the progress bar hides.
            @Override
            public void onError(Throwable e) {
                ((SalePageViewModel) LoyaltyPointPresenter.this.view).stopRefreshing();
                ((SalePageViewModel) LoyaltyPointPresenter.this.view).showReloadDialog(ResourceIds2.member_loyalty_point_dialog_error);
                ((SalePageViewModel) LoyaltyPointPresenter.this.view).progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(TransactionPageData transactionPageData) {
                ((SalePageViewModel) LoyaltyPointPresenter.this.view).stopRefreshing();
                // Stored before any list work, because the placeholder test below and all later
                // paging compare against it.
                LoyaltyPointPresenter.this.totalCount = transactionPageData.totalCount;
                BigDecimal totalBalancePoint = transactionPageData.balance.getTotalBalancePoint();
                ((SalePageViewModel) LoyaltyPointPresenter.this.view).totalPointView.setText(PriceFormatter.formatDecimal(totalBalancePoint));
                // A missing earliest-expiration entry, or one whose balance equals zero, shows
                // zero with no date. BigDecimal.equals also compares scale, so a balance of 0.00
                // is not treated as zero here and its date is shown.
                if (transactionPageData.balance.getEarliestExpirationPoint() == null || transactionPageData.balance.getEarliestExpirationPoint().getBalancePoint().equals(BigDecimal.ZERO)) {
                    ((SalePageViewModel) LoyaltyPointPresenter.this.view).setEarliestExpirationPoint(BigDecimal.ZERO);
                    ((SalePageViewModel) LoyaltyPointPresenter.this.view).setEarliestExpireDate(null);
                } else {
                    ((SalePageViewModel) LoyaltyPointPresenter.this.view).setEarliestExpireDate(transactionPageData.balance.getEarliestExpirationPoint().getExpireDate());
                    ((SalePageViewModel) LoyaltyPointPresenter.this.view).setEarliestExpirationPoint(transactionPageData.balance.getEarliestExpirationPoint().getBalancePoint());
                }
                // With the history tab disabled, showEmptyState gets false; when enabled, it gets
                // true only if both the point list and the first transaction page are empty;
                // otherwise the tabs are filled.
                if (!transactionPageData.balance.isPointHistoryTabBarEnabled()) {
                    ((SalePageViewModel) LoyaltyPointPresenter.this.view).showEmptyState(false);
                } else if (transactionPageData.balance.getPointList().isEmpty() && transactionPageData.transactions.isEmpty()) {
                    ((SalePageViewModel) LoyaltyPointPresenter.this.view).showEmptyState(true);
                } else {
                    if (!isRefresh) {
                        // First load: build the two tab pages (transactions and valid points)
                        SalePageViewModel header = (SalePageViewModel) LoyaltyPointPresenter.this.view;
                        header.tabContainer.setVisibility(View.VISIBLE);
                        // Each tab page is a refresh layout wrapping a RecyclerView with a
                        // vertical LinearLayoutManager, the one-dp divider decoration and an
                        // adapter.
                        LoyaltyPointPagerAdapter pagerAdapter = new LoyaltyPointPagerAdapter();
                        (header.transactionLayout = new TransactionRefreshLayout(header, header.rootView.getContext())).getEmptyView()
                                .setEmptyWording(header.rootView.getResources()
                                .getString(ResourceIds2.member_loyalty_point_transaction_empty));
                        header.transactionRecyclerView = header.transactionLayout.getRecyclerView();
                        (header.transactionAdapter = new TransactionAdapter()).listener = new HeaderActionListener(header);
                        // Orientation 1 is vertical, and false means the list is not reversed.
                        header.transactionRecyclerView.setLayoutManager(new LinearLayoutManager(header.rootView.getContext(), 1, false));
                        header.transactionRecyclerView.addItemDecoration(new LoyaltyPointItemDecoration());
                        header.transactionRecyclerView.setAdapter(header.transactionAdapter);
                        // Scroll events feed the header's tracker, which is reset on each
                        // successful load below.
                        header.transactionRecyclerView.setOnScrollListener(new ScrollTracker(header.tracker));
                        (header.validPointLayout = new CouponRefreshLayout(header, header.rootView.getContext())).getEmptyView()
                                .setEmptyWording(header.rootView.getResources()
                                .getString(ResourceIds2.member_loyalty_point_valid_point_empty));
                        header.validPointRecyclerView = header.validPointLayout.getRecyclerView();
                        header.pointAdapter = new LoyaltyPointExpireDateAdapter();
                        header.validPointRecyclerView.setLayoutManager(new LinearLayoutManager(header.rootView.getContext(), 1, false));
                        header.validPointRecyclerView.addItemDecoration(new LoyaltyPointItemDecoration());
                        header.validPointRecyclerView.setAdapter(header.pointAdapter);
                        // Insertion order fixes tab order: transactions at position 0 and valid
                        // points at 1, matching getPageTitle and the tab views looked up below.
                        pagerAdapter.pageViews.add(header.transactionLayout);
                        pagerAdapter.notifyDataSetChanged();
                        pagerAdapter.pageViews.add(header.validPointLayout);
                        pagerAdapter.notifyDataSetChanged();
                        ViewPager pager = (ViewPager) header.rootView.findViewById(ResourceIds.member_loyalty_point_viewpager);
                        pager.setAdapter(pagerAdapter);
                        SlidingTabLayout tabLayout = (SlidingTabLayout) header.rootView.findViewById(ResourceIds.member_loyalty_point_tabs);
                        tabLayout.setViewPager(pager);
                        // The two tab views are read after setViewPager and given content
                        // descriptions for accessibility.
                        View recordTab = tabLayout.getTabView(0);
                        recordTab.setContentDescription(TorlaNixApp.appContext.getString(ResourceIds2.content_des_loyalty_point_record_tab));
                        View availableTab = tabLayout.getTabView(1);
                        availableTab.setContentDescription(TorlaNixApp.appContext.getString(ResourceIds2.content_des_loyalty_point_available_tab));
                    }
                    LoyaltyPointPresenter loyaltyPointPresenter = LoyaltyPointPresenter.this;
                    LoyaltyPointViewContract loyaltyPointViewContract = loyaltyPointPresenter.view;
                    List<TransactionInfo> list = transactionPageData.transactions;
                    int count = loyaltyPointPresenter.totalCount;
                    SalePageViewModel memberLoyaltyPointHeader = (SalePageViewModel) loyaltyPointViewContract;
                    // The tracker restarts on every successful load, whether first load or
                    // refresh.
                    memberLoyaltyPointHeader.tracker.reset();
                    // A null or empty first page shows the transaction tab's empty view and leaves
                    // the adapter's previous list untouched.
                    if (list != null && list.size() != 0) {
                        memberLoyaltyPointHeader.transactionLayout.showEmptyView(false);
                        memberLoyaltyPointHeader.transactions = list;
                        // The placeholder row is appended only when the first page size reaches the
                        // total. Note that this list is the reply's own list, which is then
                        // mutated.
                        if (list.size() >= count) {
                            // Example: with a total of 12 and 12 rows returned, the list grows to
                            // 13 and onLoadMore then sees 13 not below 12 and stops; with a total
                            // of 25 and 20 rows nothing is appended and paging continues.
                            memberLoyaltyPointHeader.transactions.add(SalePageViewModel.loadMoreItem);
                        }
                        TransactionAdapter transactionAdapter = memberLoyaltyPointHeader.transactionAdapter;
                        // Adapter and header share one list object, so the rows
                        // TransactionListObserver later appends to header.transactions also reach
                        // the adapter.
                        transactionAdapter.transactions = memberLoyaltyPointHeader.transactions;
                        transactionAdapter.notifyDataSetChanged();
                    } else {
                        memberLoyaltyPointHeader.transactionLayout.showEmptyView(true);
                    }
                    // The valid-points tab is filled from the balance reply, not from the
                    // transaction page.
                    List<LoyaltyPointInfo> pointList = transactionPageData.balance.getPointList();
                    SalePageViewModel pointHeader = (SalePageViewModel) LoyaltyPointPresenter.this.view;
                    if (pointHeader == null) {
                        throw null;
                    }
                    if (pointList != null && pointList.size() != 0) {
                        pointHeader.validPointLayout.showEmptyView(false);
                        LoyaltyPointExpireDateAdapter pointAdapter = pointHeader.pointAdapter;
                        // The adapter takes the reply's list object directly and is then told to
                        // redraw.
                        pointAdapter.pointList = pointList;
                        pointAdapter.notifyDataSetChanged();
                    } else {
                        pointHeader.validPointLayout.showEmptyView(true);
                    }
                }
                ((SalePageViewModel) LoyaltyPointPresenter.this.view).progressBar.setVisibility(View.GONE);
            }
        });
        disposableHolder.compositeDisposable.add(disposable);
    }

    /**
     * Shows the coupon button only when the settings request succeeds and its point-exchange flag
     * is true; a request failure or a return code other than the name of API0001 ends in onError,
     * which hides it. The remote source must be non-null before the request starts.
     */
    public void loadVipDisplaySettings(int shopId) {
        DisposableHolder disposableHolder = this.disposables;
        LoyaltyPointInteractor loyaltyPointInteractor = this.interactor;
        if (loyaltyPointInteractor.remoteSource != null) {
            disposableHolder.compositeDisposable.add(TorlaNixApiClient.getVipMemberDisplaySettings(shopId).map(new VipDisplaySettingsMapper(loyaltyPointInteractor)).single(new VIPMemberDisplaySettingsData()).subscribeWith(new DisposableSingleObserver<VIPMemberDisplaySettingsData>() {
                @Override
                public void onError(Throwable e) {
                    ((SalePageViewModel) LoyaltyPointPresenter.this.view).couponButton.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(VIPMemberDisplaySettingsData settings) {
                    // A null settings object and a false flag both hide the button.
                    if (settings != null && settings.IsShowPointExchangeCyteRo) {
                        ((SalePageViewModel) LoyaltyPointPresenter.this.view).couponButton.setVisibility(View.VISIBLE);
                    } else {
                        ((SalePageViewModel) LoyaltyPointPresenter.this.view).couponButton.setVisibility(View.GONE);
                    }
                }
            }));
        } else {
            throw null;
        }
    }
}
