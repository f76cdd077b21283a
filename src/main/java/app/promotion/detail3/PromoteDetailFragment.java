/*
 * Shows a promotion's sale pages in a two-column grid with a basket bar, loading them from the web
 * API when the view is created. onCreateView wires the views, grid layout and decoration, then
 * starts a request whose result a PromoteDetailSubscriber turns into allItems and displayedItems
 * before attaching the adapter. While started, a Timer posts a tick to the Handler every second so
 * visible countdown rows refresh, and the fragment listens on EventBus for basket and cart events.
 * Pending requests are cleared in onDestroyView.
 */
package app.promotion.detail3;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.event.BasketSkuEvent;
import com.torlanix.event.ShoppingCartRefreshEvent;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.analytics2.AnalyticsEvents;
import app.category.tree.item.CategoryWrapper;
import app.core.BottomNavigationHelper;
import app.core.ResourceIds2;
import app.promotion.LayoutRes;
import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import app.promotion.detail.dialog.CategoryDialog;
import app.promotion.detail.holder.CountDownTicker;
import app.promotion.detail3.model.NetworkErrorItem;
import hotsale.ranking.model.PromoteItem;
import hotsale.ranking.model.PromoteSalePageData;
import app.rx.DisposableHolder;
import app.theme.ElevationLevel;
import app.ui.BaseFragment;
import app.common.base.utils.AppUtils;
import app.util.PropertyReferenceFactory;
import io.reactivex.disposables.Disposable;
import tracker.SerialTracker;

public class PromoteDetailFragment extends BaseFragment {

    public int promotionId;

    /**
     * Adapter position of the sale page whose SKU dialog was opened; the BasketSkuEvent handler
     * refreshes this row.
     */
    public int currentPosition;

    public RecyclerView recyclerView;

    public PromoteDetailAdapter adapter;

    public BasketLayout basketLayout;

    public CategoryDialog dataHolder;

    public View progressView;

    /**
     * While false, onResume asks the host for LevelOne elevation.
     */
    public boolean levelShown = false;

    public CategoryWrapper tracker;

    /**
     * Set by PromoteDetailSubscriber after a successful load.
     */
    public boolean loaded;

    /**
     * Compared with TargetType2.Shop when sale page items are built, to set their shop flag.
     */
    public TargetType2 pageType;

    public static int count;

    public String pageTitle;
    public String pageSubtitle;

    public PromoteDetailCallback callback;

    public HeaderSpacingDecoration decoration;

    /**
     * Rows handed to the adapter; the span lookup indexes this list directly, so it must stay the
     * adapter's list.
     */
    public List<PromoteItem> displayedItems = new ArrayList<>();

    /**
     * Every loaded sale page; its size gives the index stored in each new item.
     */
    public List<PromoteItem> allItems = new ArrayList<>();

    /**
     * Its inBasket flag is set by both event handlers and by SalePageSkuSubscriber.
     */
    public PromoteSalePageData headerItem;

    /**
     * Uses the looper of the thread that constructs the fragment; RefreshTimerTask posts
     * pollRunnable through it instead of touching views on the Timer's thread.
     */
    public Handler handler = new Handler();
    /**
     * Read from the arguments in onCreateView; it sets bottom navigation visibility and picks the
     * SKU tracking provider.
     */
    public boolean fromShoppingCart = false;


    /**
     * Walks only the attached child views, so off-screen countdown rows are not ticked; each
     * holder implementing CountDownTicker gets one tick per run.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {

            int childCount = recyclerView.getChildCount();

            for (int index = 0; index < childCount; index++) {

                View view = recyclerView.getChildAt(index);

                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);

                if (holder instanceof CountDownTicker) {
                    ((CountDownTicker) holder).tick();
                }
            }
        }
    };

    /**
     * Replaced on each onStart and cancelled in onStop; a cancelled Timer cannot be scheduled
     * again, hence a new one each time.
     */
    public Timer pollTimer;

    public DisposableHolder disposables = new DisposableHolder();

    /**
     * Non-cancelable, so the only way out is OK, which finishes the host activity through
     * FinishActivityListener.
     */
    public static void showErrorDialog(PromoteDetailFragment fragment, String title) {
        new AlertDialog.Builder(fragment.getActivity()).setTitle(title).setCancelable(false)
                .setMessage(fragment.getString(PromotionStringRes.strings_promotion_discount_click_back_to_previous_page))
                .setPositiveButton(fragment.getString(ResourceIds2.ok), new FinishActivityListener(fragment)).show();
    }

    /**
     * Appends an error row only when no network is available; it shows after the caller's next
     * adapter notify.
     */
    public static void addNetworkErrorItem(PromoteDetailFragment fragment) {
        if (!AppUtils.isNetworkAvailable(fragment.getContext())) {
            fragment.displayedItems.add(new NetworkErrorItem());
        }
    }

    /**
     * Only the first matching sale page is unmarked, and the adapter is refreshed either way, even
     * when the page is still in the basket.
     */
    public static void updateBasketState(PromoteDetailFragment fragment, long salePageId) {
        // clears the basket mark of the sale page once it is no longer in the basket
        if (!fragment.basketLayout.getBasketMap().contains(salePageId)) {
            for (int index = 0; index < fragment.displayedItems.size(); index++) {
                PromoteItem item = fragment.displayedItems.get(index);
                if (item instanceof PromoteSalePageData) {
                    PromoteSalePageData data = (PromoteSalePageData) item;
                    if (data.salePage.getSalePageId() == salePageId) {
                        data.inBasket = false;
                        break;
                    }
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    public static void showProgress(PromoteDetailFragment fragment) {
        fragment.progressView.setVisibility(View.VISIBLE);
    }

    public static void hideProgressOf(PromoteDetailFragment fragment) {
        fragment.hideProgress();
    }

    public final void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public ElevationLevel getElevationLevel() {
        return ElevationLevel.DontChange;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Navigation visibility follows the fromShoppingCart argument.
        BottomNavigationHelper.instance.setNavigationVisibility(getActivity(), fromShoppingCart);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Hosts must implement PromoteDetailCallback, because onResume calls the callback without
        // a null check.
        if (activity instanceof PromoteDetailCallback) {
            this.callback = (PromoteDetailCallback) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A missing argument gives id 0; newArguments writes both keys read here.
        promotionId = getArguments().getInt("com.torlanix.promotedetail.promotionid", 0);

        // Inflated with no parent, so the root element's layout params are not applied.
        View view = inflater.inflate(LayoutRes.promote_detail_fragment_layout, null);

        SerialTracker.getInstance().track(this.getActivity(), getString(ResourceIds2.promote_activity_detail_serial_v2) + promotionId);

        fromShoppingCart = PromoteDetailFragment.this.getArguments().getBoolean("com.torlanix.promotedetail.isshoppingcart", false);

        progressView = view.findViewById(ViewIds.promote_progressbar);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.promote_detail_recyclerview);
        basketLayout = (BasketLayout) view.findViewById(ViewIds.basket_layout);

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();

        animator.setChangeDuration(300L);

        recyclerView.setItemAnimator(animator);

        // Two spans per row; overriding supportsPredictiveItemAnimations lets the item animator
        // run predictive animations.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        };

        // Maps the basket's tracking identifiers to analytics events; unknown identifiers are
        // ignored.
        basketLayout.setOnBasketItemClickListener(new BasketItemListener() {
            @Override
            public void track(String identifier) {
                switch (identifier) {
                    case "basketGoToShoppingCart":
                        AnalyticsEvents.trackEvent(
                                getString(ResourceIds2.ga_category_promotion_detail_go_to_shopping_cart),
                                getString(ResourceIds2.ga_action_promotion_detail_click_go_to_shopping_cart)
                        );
                        break;
                    case "basketCalculateLayout":
                        AnalyticsEvents.trackEvent(
                                getString(ResourceIds2.ga_category_promotion_detail_basket),
                                getString(ResourceIds2.ga_action_promotion_detail_click_basket_calculate_layout)
                        );
                        break;
                    case "basketSwitch":
                        AnalyticsEvents.trackEvent(
                                getString(ResourceIds2.ga_category_promotion_detail_basket),
                                getString(ResourceIds2.ga_action_promotion_detail_click_basket_switch)
                        );
                        break;
                }
            }
        });

        // sale pages take one of the two columns, all other rows span both
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Reads displayedItems rather than the adapter, so both must hold the same list; a
                // sale page gets span 1 and sits beside another, while a header row takes the full
                // width.
                PromoteItem item = displayedItems.get(position);

                if (item instanceof PromoteSalePageData) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });

        this.recyclerView.setLayoutManager(layoutManager);

        progressView.setVisibility(View.VISIBLE);

        this.decoration = new HeaderSpacingDecoration();
        recyclerView.addItemDecoration(decoration);

        // The load is kept in the disposable holder so onDestroyView can cancel it.
        Disposable disposable = PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getPromotionDetailV2(promotionId))
                .flatMap(new PromotionDetailLoader(this))
                .subscribeWith(new PromoteDetailSubscriber(this));

        disposables.compositeDisposable.add(disposable);

        return view;
    }

    /**
     * Called by EventBus on the main thread once registered in onStart; marks the header item as
     * in the basket and redraws every row.
     */
    public void onEventMainThread(ShoppingCartRefreshEvent event) {
        this.headerItem.inBasket = true;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenView(getString(PromotionStringRes.fa_promotion_detail), getString(PromotionStringRes.strings_promote_promote_activity_title), String.valueOf(promotionId), false);

        // Hides the spinner on every resume, even if the load is still running.
        hideProgress();

        if (!levelShown) {
            callback.setDisplayMode(ElevationLevel.LevelOne);
        }
    }

    @Override
    public void onStart() {
        super.onStart();


        // Cancels a leftover timer before making a new one, so repeated starts never leave two
        // timers posting ticks.
        if (pollTimer != null) {
            pollTimer.cancel();
        }

        pollTimer = new Timer();
        // First tick after 1 s, then one every 1000 ms.
        pollTimer.schedule(new RefreshTimerTask(this), 1000, 1000);

        // Sticky registration also delivers the last sticky event of each handled type right away.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);

        setTitleRes(PromotionStringRes.strings_promote_promote_activity_title);
    }

    @Override
    public void onStop() {
        super.onStop();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        // In-flight requests are kept while stopped; they are dropped when the view is destroyed,
        // since they are started only from onCreateView.
        pollTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the pending load so its subscriber does not touch the destroyed views;
        // the holder stays usable for a later onCreateView.
        disposables.compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Adds the event's SKU, quantity, property name and price to the basket under headerItem, then
     * refreshes only the row that SalePageSkuSubscriber recorded in currentPosition.
     */
    public void onEventMainThread(BasketSkuEvent event) {
        this.headerItem.inBasket = true;
        this.hideProgress();

        basketLayout.addItem(headerItem, promotionId, event.skuId, event.qty,
                event.skuPropertyName,
                event.price);

        adapter.notifyItemChanged(this.currentPosition);
    }

    /**
     * Builds the arguments that onCreateView reads back, so the keys here must match those read
     * there.
     */
    public static Bundle newArguments(int promotionId, boolean isShoppingFlow) {
        Bundle args = new Bundle();
        args.putBoolean("com.torlanix.promotedetail.isshoppingcart", isShoppingFlow);
        args.putInt("com.torlanix.promotedetail.promotionid", promotionId);
        return args;
    }

    /** The basket's listener; the basket classes reach this fragment through it. */
    public abstract class BasketItemListener implements BasketLayout.BasketItemClickListener {
        /**
         * Fixed to the enclosing fragment, so listeners such as FinishParentListener reach it
         * without an outer reference.
         */
        public final PromoteDetailFragment fragment = PromoteDetailFragment.this;

        public PromoteDetailFragment getFragment() {
            return fragment;
        }

        @Override
        public void onRemoveItem(long salePageId, long skuId, int position, String title) {
            // Removes the SKU first, so the contains check in updateBasketState sees the new
            // basket contents.
            basketLayout.removeItem(salePageId, skuId, position);
            updateBasketState(fragment, salePageId);
        }
    }
}
