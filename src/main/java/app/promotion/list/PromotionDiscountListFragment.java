/*
 * Shows a swipe-refreshable list of currently running shop discounts, and subclasses choose the
 * sort and items type. A subclass calls loadDiscounts with an offset, and the request is
 * subscribed through PromotionDiscountSubscriber, which hands each response to a callback. That
 * callback either replaces discountItems or appends to it, keeping only promotions running at the
 * current time via addActivePromotions. The first page loads through loadFirstPageIfEmpty only
 * when the fragment is resumed and visible and its adapter is empty, so pager tabs load when
 * shown.
 */
package app.promotion.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.discount.PromotionDiscountItem;
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils;
import com.torlanix.floatingtoolbox.view.FloatingToolbox;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.views.TorlanixEmptyView;

import app.core.DimenResources;
import app.api.ApiCode;
import app.settings.AppConfig;
import app.ui.RefreshableFragment;
import app.ui.ScrollTracker;
import app.ui.custom.FragmentScrollBinder;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.core.modules.base.BaseLayoutRes;
import app.core.modules.promotion.LayoutRes;
import app.promotion.ViewIds;
import promotion.discount.model.PromotionDiscountSaleItemWrapper;
import promotion.discount.model.PromotionDiscountItem2;
import app.brand.home.ShopMainFragment;
import app.toolbox.ToolboxCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class PromotionDiscountListFragment extends RefreshableFragment implements
        FragmentScrollBinder.ListPresenterHost, ToolboxCallback {

    public FloatingToolbox floatingToolbox;
    public PromotionDiscountAdapter adapter = new PromotionDiscountAdapter();
    public RecyclerView.OnScrollListener scrollListener;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TorlanixEmptyView emptyView;
    /**
     * Sent with every request; stays null unless the arguments carry the card id key.
     */
    public Integer crmMemberCardId;
    /**
     * Holds the wrapped active promotions; replaced on a first-page load and extended on
     * load-more.
     */
    public List<PromotionDiscountItem2> discountItems = new ArrayList<>();
    /**
     * Set in onAttach and used for the layout manager and the message dialog.
     */
    public Context context;
    /**
     * Page size sent with each request, 50 unless the arguments give another value; subclasses
     * also step their offsets by it.
     */
    public int maxCount = 50;

    /**
     * Set by setUserVisibleHint in a pager, or to true in onResume when there is no parent
     * fragment; it gates the first load.
     */
    public boolean isVisibleToUser = false;

    public abstract void reloadPromotions();

    @Override
    public void onUpdate() {
        if (floatingToolbox != null) {
            floatingToolbox.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page: sort and itemsType are sent as given, offset is the start index and
     * maxCount the page size. With isLoadMore true, the active items of the response are appended;
     * otherwise the list is replaced and the empty view and progress bar are updated.
     */
    public void loadDiscounts(String sort, int offset, final boolean isLoadMore, String itemsType) {
        DiscountResultCallback callback = new DiscountResultCallback() {
            @Override
            public void onDiscountLoaded(PromotionDiscount discount) {
                onLoadingStart();
                // Looks up the response's return code by name; a name not in ApiCode gives null
                // and the response is ignored.
                ApiCode returnCode = CoroutineUtils.findByName(discount.getReturnCode(), ApiCode.values());
                if (returnCode != null) {
                    // Return codes are told apart by their position in ApiCode
                    int ordinal = returnCode.ordinal();
                    // Only ordinal 1 changes the list and only ordinal 2 shows the response
                    // message in a dialog that closes and presses back; any other code does
                    // nothing here.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            UiHelper.showMessageDialog(context, discount.getMessage(),
                                    new DismissAndGoBackListener(PromotionDiscountListFragment.this));
                        }
                    } else if (isLoadMore) {
                        // A load-more response with no data or an empty promotion list leaves the
                        // list and adapter untouched.
                        if (discount.getData() != null && discount.getData().getPromotionList().size() != 0) {
                            addActivePromotions(discount);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A first-page load drops the earlier items so the new page replaces them.
                        if (discountItems != null) {
                            discountItems.clear();
                        }
                        if (discount.getData() != null) {
                            // The choice rests on promotionCount, not on how many items pass the
                            // active filter in addActivePromotions.
                            if (discount.getData().getPromotionCount() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                addActivePromotions(discount);
                            }
                        }
                        // When data is null, visibility is left as it was and the adapter is given
                        // the now empty list.
                        adapter.setItems(discountItems);
                        adapter.setListener(new DiscountAdapterListener(PromotionDiscountListFragment.this));
                        adapter.notifyDataSetChanged();
                        // The progress bar is hidden only on first-page loads; the subclasses'
                        // onLoadMore does not show it.
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        };

        final int ppm = maxCount;
        final int shopId = AppConfig.instance.getShopId();

        // The request also carries the shop id and max page count from AppConfig, the fixed string
        // "AndroidApp" and crmMemberCardId, which may be null; the subscription is registered
        // through addDisposable.
        this.addDisposable(TorlaNixApiClient.getShopPromotionDiscounts(shopId, AppConfig.instance.getMaxPageCount(), sort, offset, ppm,
                itemsType, "AndroidApp", crmMemberCardId).subscribeWith(new PromotionDiscountSubscriber(this, callback)));
    }

    /**
     * Called from both onResume and setUserVisibleHint, so whichever of the two comes last starts
     * the load; once the adapter has items, no further first-page load happens here.
     */
    public final void loadFirstPageIfEmpty() {
        if (isVisibleToUser && isResumed() && adapter.getItemCount() == 0) {
            this.reloadPromotions();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            maxCount = bundle.getInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.maxCount", 50);
            // containsKey is checked because getInt returns 0 for a missing key, which would then
            // be sent as a card id.
            if (bundle.containsKey("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId")) {
                crmMemberCardId = bundle.getInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list layout is inflated into a new SwipeRefreshLayout with attachToRoot true, so v
        // is that refresh layout and refreshLayout is set before setupSwipeRefresh runs.
        View v = inflater.inflate(LayoutRes.promotion_discount_list, refreshLayout = (SwipeRefreshLayout) inflater
                .inflate(BaseLayoutRes.swipe_refresh_widget, container, false), true);
        this.setupSwipeRefresh();

        this.floatingToolbox = v.findViewById(ViewIds.promotion_discount_floating_toolbox);
        this.progressBar = v.findViewById(ViewIds.promotion_discount_progressbar);
        this.emptyView = v.findViewById(ViewIds.promotion_discount_empty_view);
        this.recyclerView = v.findViewById(ViewIds.promotion_discount_recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.recyclerView.setAdapter(adapter);
        // The adapter outlives the view, so when the view is recreated with items already loaded
        // the progress bar is hidden at once.
        if (adapter.getItemCount() != 0) {
            this.progressBar.setVisibility(View.GONE);
        }

        // Top spacing for the first item: mmiddle_space inside a PromotionTabFragment or with no
        // parent, shop_home_top_margin inside a ShopMainFragment, and no decoration under any
        // other parent.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof PromotionTabFragment) {
                int topMargin = UiHelper.getDimenPixelSize(DimenResources.mmiddle_space);
                this.recyclerView.addItemDecoration(new MiddleSpaceItemDecoration(topMargin));
            } else if (getParentFragment() instanceof ShopMainFragment) {
                int topMargin = UiHelper.getDimenPixelSize(DimenResources.shop_home_top_margin);
                this.recyclerView.addItemDecoration(new MiddleSpaceItemDecoration(topMargin));
            }
        } else {
            int topMargin = UiHelper.getDimenPixelSize(DimenResources.mmiddle_space);
            this.recyclerView.addItemDecoration(new MiddleSpaceItemDecoration(topMargin));
        }

        this.scrollListener = new ScrollTracker(new FragmentScrollBinder(this, null));
        this.recyclerView.removeOnScrollListener((ScrollTracker) scrollListener);
        this.recyclerView.addOnScrollListener(scrollListener);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A top-level fragment gets no visibility hint from a pager, so being resumed counts as
        // visible.
        if (getParentFragment() == null) {
            isVisibleToUser = true;
        }
        loadFirstPageIfEmpty();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager calls this as tabs change, and the hint may arrive before the fragment is
        // resumed, in which case onResume does the load instead.
        this.isVisibleToUser = isVisibleToUser;
        loadFirstPageIfEmpty();
        if (isVisibleToUser) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showProgress() {
        // Needs onCreateView to have run; before that progressBar is null.
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to discountItems only the promotions that have started and not ended at the current
     * time. Each is wrapped with its start and end times, extra date text, ids, name, types,
     * labels and top block texts.
     */
    public final void addActivePromotions(PromotionDiscount result) {
        long nowTime = System.currentTimeMillis();
        List<PromotionDiscountItem2> items = discountItems;
        List<PromotionDiscountItem> promotionList = result.getData().getPromotionList();
        ArrayList<PromotionDiscountItem2> activeItems = new ArrayList<>();
        for (PromotionDiscountItem item : promotionList) {
            if (PromotionDiscountUtils.isPromoteStart(nowTime, item.getStartDateTime().getTimeLong())
                    && !PromotionDiscountUtils.isPromoteEnd(nowTime, item.getEndDateTime().getTimeLong())) {
                long startTime = item.getStartDateTime().getTimeLong();
                long endTime = item.getEndDateTime().getTimeLong();
                String extraDateTimeText = item.getExtraDateTimeText();
                if (extraDateTimeText == null) {
                    extraDateTimeText = "";
                }
                activeItems.add(new PromotionDiscountSaleItemWrapper(startTime, endTime, extraDateTimeText,
                        item.getPromotionId(), item.getName(), item.getTypeDef(), item.getDiscountTypeDef(),
                        item.getTelreMex(), item.isPromotionEngine(), item.isAPPOnlyPromotion(),
                        item.getPromotionEngineType(), item.getPromotionLabelList(), item.getPromotionTopLabel(),
                        item.getTopBlockText(), item.getTopBlockLinkText()));
            }
        }
        // Items are collected first and appended in one call, after any existing items and in
        // response order.
        items.addAll(activeItems);
    }
}
