/*
 * Builds a product page's first screen as one RecyclerView list. onCreateView reads the
 * newInstance arguments, creates the adapter and calls setupAdapter. setupAdapter takes the sale
 * page data held by the hosting ProductPageActivity, registers a view holder per model class and
 * appends the models in display order. getScrollRatio reports scroll progress over the top pager,
 * and the computed scroll offset and cached pager height are saved in onSaveInstanceState and put
 * back in onViewStateRestored. Clicks on listed activity items go through onActivityClick to
 * navigation and analytics, and a result with request code 1 updates the pager's page index.
 */
package app.product.firstscreen;

import app.core.product.firstscreen.model.ShareToFacebookModel;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;
import com.torlanix.data.model.salepage.SalePageNununiData;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.product.ProductRecyclerView;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import app.core.DimenResources;
import app.LayoutRes;
import app.core.ResourceIds;
import app.StringResources;
import app.analytics2.AnalyticsEvents;
import app.ui.BaseFragment;
import app.navigation2.Navigator;
import app.theme.ColorResources;
import app.theme.ElevationLevel;
import app.theme.UiHelper;
import app.util.PropertyReferenceFactory;
import app.salepage.loader.GenericRecyclerAdapter;
import app.salepage.loader.LoadingView;
import app.salepage.loader.OffsetDecoration;
import app.salepage.loader.SalePageLoadListener;
import product.activityevent.ActivityListView;
import app.product.applicable.ApplicableModelHolder;
import app.productlist.item.DeliveryModel;
import app.productlist.item.IntModel;
import app.productlist.item.PlaceholderItem;
import app.productlist.item.ProductTagsItem;
import app.productlist.item.PullUpModel;
import app.productlist.item.SalePageModel;
import app.productlist.item.SkuTitleModel;
import app.productlist.item.SpacerHeightModel;
import app.productlist.item.IxroRixRelatedItem;
import app.productlist.item.TextModel;
import app.product.pager.viewholder.ApplicableActivityViewHolder;
import app.product.pager.viewholder.DeliveryViewHolder;
import app.product.pager.viewholder.EmptyViewHolder;
import app.product.pager.viewholder.PlaceholderViewHolder;
import app.product.pager.viewholder.ProductPagerViewHolder;
import app.product.pager.viewholder.ProductTagsViewHolder;
import app.product.pager.viewholder.PullUpViewHolder;
import app.product.pager.viewholder.SkuTitleViewHolder;
import app.product.pager.viewholder.SpacerViewHolder;
import app.product.pager.viewholder.IxroRixRelatedViewHolder;
import app.product.pager.viewholder.TextViewHolder;
import app.product.holder.NameHolder;
import app.product.holder.NonNullValueHolder;
import e.a.h4.viewholder.DottedTextHolder;
import e.a.q3.pagetype.StockStatus;

import java.util.ArrayList;
import java.util.List;

public class ProductFirstScreenFragment extends BaseFragment implements ActivityListView.OnActivityClickListener {

    /**
     * The simple class name prefixes every key below, so a key reads, for example,
     * ProductFirstScreenFragment.sale.page.id.
     */
    public static final String TAG = ProductFirstScreenFragment.class.getSimpleName();

    /**
     * The first five keys carry newInstance arguments; SCROLL_Y_KEY and VIEWPAGER_HEIGHT_KEY are
     * used only for saved instance state.
     */
    public static final String SHOPPING_CART_KEY = TAG + ".is.shoppingcart";
    public static final String SALE_PAGE_ID_KEY = TAG + ".sale.page.id";
    public static final String TAGS_KEY = TAG + ".tags";
    public static final String DESCRIPTIONS_KEY = TAG + ".descriptions";
    public static final String ADS_KEY = TAG + ".ads";
    public static final String SCROLL_Y_KEY = TAG + ".scrollY";
    public static final String VIEWPAGER_HEIGHT_KEY = TAG + ".viewpager.height";

    /**
     * These argument fields are filled in onCreateView, so they keep default values until the view
     * is created.
     */
    public boolean isShoppingCart;
    public int salePageId;
    @Nullable
    public ArrayList<String> tags;
    public String[] descriptions;
    @Nullable
    public String[] ads;

    public ProductRecyclerView recyclerView;
    public ProductPageAdapter adapter;
    public ShareToFacebookModel shareToFacebookModel;
    public boolean isViewCreated;
    public LoadingView loadingView;
    public SalePageWrapper salePageWrapper;

    public SalePageNununiData nununiData;
    public List<CmsIxroRixItem> ixroRixItems;
    public int pageIndex;

    /**
     * Assigned in setupAdapter through StockStatus.valueOf on the wrapper's status string; only
     * Normal lets the SKU title model be enabled.
     */
    public @NonNull
    StockStatus stockStatus;
    /**
     * setupAdapter replaces this with the activity's list, after which fragment and activity share
     * one list object.
     */
    public @NonNull
    ArrayList<ProductApplicableActivityDetailModel> promotionList = new ArrayList<>();

    public Dialog dialog;
    public Dialog secondDialog;

    /**
     * Read from the wrapper in setupAdapter; when true, the SKU title model is created disabled
     * regardless of stock status.
     */
    public boolean isShareToBuy = false;
    @Nullable
    public SkuTitleModel skuTitleModel;

    /**
     * Set in onAttach only when the context implements the interface and cleared in onDetach, so
     * it is null whenever the fragment is detached.
     */
    public SalePageLoadListener salePageLoadListener;

    //***********
    //*** API ***
    //***********

    public static ProductFirstScreenFragment newInstance(boolean isShoppingCart, int salePageId, @Nullable ArrayList<String> tags, String[] descriptions, String[] ads) {
        // Arguments go into a Bundle so the framework can recreate the fragment with them;
        // onCreateView reads them back with the same keys.
        Bundle args = new Bundle();
        args.putBoolean(SHOPPING_CART_KEY, isShoppingCart);
        args.putInt(SALE_PAGE_ID_KEY, salePageId);
        args.putStringArrayList(TAGS_KEY, tags);
        args.putStringArray(DESCRIPTIONS_KEY, descriptions);
        args.putStringArray(ADS_KEY, ads);

        ProductFirstScreenFragment fragment = new ProductFirstScreenFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public ElevationLevel getElevationLevel() {
        return ElevationLevel.DontChange;
    }

    /**
     * Returns scroll progress relative to two thirds of the pager height, clamped to 0..1. When
     * the SalePageModel row is laid out, its pager's measured height is read and cached on the
     * recycler view; otherwise the cached height is used. Example: pager height 600 gives slackTop
     * 400, so a computed scroll of 200 returns 0.5 and 500 returns 1.
     */
    public float getScrollRatio() {

        int slackTop = 0;
        if (adapter != null && recyclerView != null) {

            int index = adapter.indexOfItemType(SalePageModel.class);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // findViewByPosition returns null when the pager row is not laid out, for instance
            // once scrolled off screen, which is when the cached height is used instead.
            View rootView = layoutManager.findViewByPosition(index);
            if (rootView != null) {
                View pagerView = rootView.findViewById(ResourceIds.viewholder_product_pager_pager);
                if (pagerView != null) {
                    recyclerView.viewPagerCacheHeight = pagerView.getMeasuredHeight();
                    // Integer arithmetic: a measured height of 1 gives (1 * 2) / 3 = 0, so the
                    // method then returns 0.
                    slackTop = Math.max((pagerView.getMeasuredHeight() * 2) / 3, 0);
                }
            } else {
                int height = recyclerView.getViewPagerCacheHeight();
                if (height > 0) {
                    slackTop = Math.max((height * 2) / 3, 0);
                }
            }
        }

        // A zero slackTop, when there is no adapter, no view or no cached height, returns 0
        // without dividing.
        if (slackTop > 0) {

            float scrollRatio = recyclerView != null ? ((float) recyclerView.getComputedScrollY()) / slackTop : 0f;
            if (scrollRatio < 0f) {
                return 0f;
            } else if (scrollRatio >= 1f) {
                return 1f;
            } else {
                return scrollRatio;
            }
        }

        return 0f;
    }

    //**** Helper methods ****
    // True only for a non-null array without elements
    public final boolean isEmptyArray(@Nullable String[] items) {
        return items != null && items.length == 0;
    }

    @Override
    public void onActivityClick(ProductApplicableActivityDetailModel item) {
        // Returns early when the fragment is not attached to an activity, before any navigation or
        // tracking.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Promotion and Gift ids are narrowed to int for the promotion screens, while CyteRo
        // passes the long id unchanged. A type matching no case opens nothing but is still tracked
        // below.
        switch (item.type) {
        case Promotion:
            // promotionEngine selects openNewPromotion instead of openPromotion; both pass false
            // as the last argument.
            if (item.promotionEngine) {
                Navigator.openNewPromotion(activity, (int) item.id, false);
            } else {
                Navigator.openPromotion(activity, (int) item.id, false);
            }
            break;

        case Gift:
            Navigator.openPromotionFreeGiftDetail(activity, (int) item.id);
            break;

        case CyteRo:
            Navigator.openCouponProduct(activity, item.id, 0L, "arg_from_other");
            break;
        }

        // Tracking runs after the switch for any item type, labelled with the item's title.
        AnalyticsEvents.trackEventWithLabel(getContext().getString(StringResources.ga_category_product_page),
                                            getContext().getString(StringResources.ga_action_product_page_applicable_activity),
                                            item.title);
    }

    /**
     * Needs adapter and recyclerView to exist already, as onCreateView ensures, and does nothing
     * when the activity has no salePageWrapper. It copies data from the activity, registers view
     * holders, appends models in display order and then wires listeners and the recycler view.
     */
    public void setupAdapter() {

        // getActivity is cast to ProductPageActivity here and again below, so the fragment must be
        // hosted by that activity.
        boolean hasData = ((ProductPageActivity) getActivity()).salePageWrapper != null;
        if (!hasData) {
            return;
        }

        ProductPageActivity productPageActivity = (ProductPageActivity) getActivity();
        salePageWrapper = productPageActivity.salePageWrapper;
        ixroRixItems = productPageActivity.ixroRixItems;
        nununiData = productPageActivity.nununiData;

        // Clears the old list, unless it already is the activity's list, before replacing the
        // reference with the activity's list; the fragment then shares that list object with the activity.
        if (promotionList != productPageActivity.promotionList) {
            promotionList.clear();
        }
        promotionList = productPageActivity.promotionList;
        // StockStatus.valueOf throws IllegalArgumentException if the status string matches no
        // constant.
        stockStatus = StockStatus.valueOf(salePageWrapper.getStatusDef());
        isShareToBuy = salePageWrapper.isShareToBuy();

        // viewholders
        adapter.itemAdapterHelper.register(SalePageModel.class, ProductPagerViewHolder.class, LayoutRes.viewholder_product_pager, null);
        // Each register call pairs a model class with a view holder class, a layout and an
        // optional listener that receives this fragment.
        adapter.itemAdapterHelper.register(SkuTitleModel.class, SkuTitleViewHolder.class, LayoutRes.viewholder_product_sku, new ProductTrackingListener(this));
        adapter.itemAdapterHelper.register(IntModel.class, EmptyViewHolder.class, LayoutRes.viewholder_product_applicable_activity_header, null);
        adapter.itemAdapterHelper.register(ApplicableModelHolder.class, ApplicableActivityViewHolder.class, LayoutRes.viewholder_product_applicable_activity_detail, new ProductReviewListener(this));
        adapter.itemAdapterHelper.register(PlaceholderItem.class, PlaceholderViewHolder.class, LayoutRes.viewholder_product_applicable_activity_footer,
                                                new ProductActivityDialogListener(this));

        adapter.itemAdapterHelper.register(DeliveryModel.class, DeliveryViewHolder.class, LayoutRes.viewholder_product_delivery, new ProductDeliveryDialogListener(this));
        adapter.itemAdapterHelper.register(TextModel.class, TextViewHolder.class, LayoutRes.viewholder_product_ad, null);
        adapter.itemAdapterHelper.register(NameHolder.class, e.a.h4.viewholder.TextViewHolder.class, LayoutRes.viewholder_product_simple_header, null);
        adapter.itemAdapterHelper.register(NonNullValueHolder.class, DottedTextHolder.class, LayoutRes.viewholder_product_dotted_textview, null);
        adapter.itemAdapterHelper.register(IxroRixRelatedItem.class, IxroRixRelatedViewHolder.class, LayoutRes.viewholder_product_board_module, null);
        adapter.itemAdapterHelper.register(ProductTagsItem.class, ProductTagsViewHolder.class, LayoutRes.viewholder_product_awoo_tag_module, null);

        adapter.itemAdapterHelper.register(PullUpModel.class, PullUpViewHolder.class, LayoutRes.viewholder_product_please_pull_up, new ProductPageChangeListener(this));
        adapter.itemAdapterHelper.register(SpacerHeightModel.class, SpacerViewHolder.class, LayoutRes.viewholder_product_empty, null);

        // data
        SalePageModel model = SalePageModel.create(salePageId, salePageWrapper, tags);

        // normalOffset is 8 converted to pixels and is passed as the middle value of addItem for
        // section rows.
        int normalOffset = PropertyReferenceFactory.toPx(8f);

        int largeSpace = UiHelper.getDimenPixelSize(DimenResources.slarge_space);

        // The pager model is added first, at position 0, which onActivityResult and onResume
        // target with notifyItemChanged(0, pageIndex).
        adapter.addItem(model, 0, 0, 0);

        boolean isStockStatusNormal = stockStatus == StockStatus.Normal;

        if (salePageWrapper.hasSKU()) {
            // The SKU title model is enabled only when the page is not share-to-buy and stock is
            // Normal.
            skuTitleModel = new SkuTitleModel(!isShareToBuy && isStockStatusNormal);
            adapter.addItem(skuTitleModel, 0, normalOffset, 0);
        }

        // Activity
        if (promotionList != null && promotionList.size() > 0) {
            IntModel activityHeaderModel = new IntModel(promotionList.size());
            adapter.addItem(activityHeaderModel, 0, normalOffset, 0);

            List<ApplicableModelHolder> holderList = new ArrayList<>();
            int minSize = Math.min(5, promotionList.size());
            if (minSize > 0) {
                for (int i = 0; i < minSize; i++) {
                    ProductApplicableActivityDetailModel applicableModel = promotionList.get(i);
                    holderList.add(new ApplicableModelHolder(applicableModel));
                }

                // Flag the last item
                holderList.get(minSize - 1).enabled = true;
            }

            // The holders go straight into the items list instead of through addItem, so the loop
            // below adds a zero Offset for each one, like the offset values each addItem call
            // supplies.
            adapter.itemAdapterHelper.items.addAll(holderList);

            int size = holderList.size();
            for (int i = 0; i < size; i++) {
                adapter.offsets.add(new GenericRecyclerAdapter.Offset(0, 0, 0));
            }

            if (activityHeaderModel.value > 5) {
                adapter.addItem(new PlaceholderItem(), 0, 0, 0);
            }
        }

        // The delivery row is added on every run, whatever the stock or promotion state.
        DeliveryModel deliveryModel = new DeliveryModel(salePageWrapper.getPayProfileTypeDefList(), salePageWrapper.getFreeShippingTag());
        adapter.addItem(deliveryModel, 0, normalOffset, 0);

        // Runs unless both arrays are empty; the ad text and description rows are framed by a
        // top-margin spacer and a bottom-margin spacer.
        if (!isEmptyArray(ads) || !isEmptyArray(descriptions)) {

            int topMargin = UiHelper.getDimenPixelSize(DimenResources.middle_margin_top);
            int bottomMargin = UiHelper.getDimenPixelSize(DimenResources.middle_margin_bottom);

            adapter.addItem(new SpacerHeightModel(topMargin), 0, normalOffset, 0);

            if (!isEmptyArray(ads)) {
                // Joins the ads with newlines and then drops the trailing one: ["A", "B"] builds
                // "A\nB\n" and becomes "A\nB".
                StringBuilder sb = new StringBuilder();

                for (String text : ads) {
                    sb.append(text);
                    sb.append("\n");
                }
                sb.deleteCharAt(sb.length() - 1);

                adapter.addItem(new TextModel(sb.toString()), 0, 0, 0);
                adapter.addItem(new SpacerHeightModel(largeSpace), 0, 0, 0);
            }

            if (!isEmptyArray(descriptions)) {
                // A features header comes first, then one dotted row per description string, in
                // array order.
                adapter.addItem(new NameHolder(getString(StringResources.product_features)), 0, 0, 0);

                for (String text : descriptions) {
                    adapter.addItem(new NonNullValueHolder(text), 0, 0, 0);
                }
            }

            adapter.addItem(new SpacerHeightModel(bottomMargin), 0, 0, 0);
        }

        SalePageNununiData nununi = nununiData;
        // The tags row is added only when the data exists and its tag list is non-empty; the field
        // is read once into a local.
        if (nununi != null && !nununi.getTags().isEmpty()) {
            adapter.addItem(new ProductTagsItem(nununi.getTags(), salePageId), 0, normalOffset, 0);
        }

        if (ixroRixItems != null && !ixroRixItems.isEmpty()) {
            // The related module is followed by a spacer of normalOffset height.
            adapter.addItem(new IxroRixRelatedItem(ixroRixItems, new IxroRixClickListener(this)), 0, normalOffset, 0);
            adapter.addItem(new SpacerHeightModel(normalOffset), 0, 0, 0);
        }

        // The pull-up row is always appended last, after every optional section.
        adapter.addItem(new PullUpModel(true), 0, 0, 0);

        // interactions
        adapter.pagerListener = new ProductPagerCallback(this);
        // Every listener gets this fragment, so its callbacks can read and change the fragment's
        // public fields.
        adapter.productViewListener = new ProductSectionListener(this);
        adapter.headerListener = new ProductPagerEventCallback(this);
        adapter.popBoxListener = new FavoritePopBoxListener(this);

        // The pager flag mirrors the isShoppingCart argument.
        adapter.hasPager = isShoppingCart;

        // recycler view
        recyclerView.setAdapter(adapter);

        recyclerView.setBackgroundColor(ColorResources.getBodyBgColor());

        ProductScrollTranslator scrollListener = new ProductScrollTranslator(this);
        // Both scroll listeners go into the recycler view's own listener list and each holds this
        // fragment.
        recyclerView.scrollListeners.add(scrollListener);

        ProductScrollListener moduleLoader = new ProductScrollListener(this);
        recyclerView.scrollListeners.add(moduleLoader);

        recyclerView.addItemDecoration(new OffsetDecoration());

        // A full refresh is needed because the activity holders were put into the items list
        // directly, with no per-item notification.
        adapter.notifyDataSetChanged();
    }

    //*************
    //*** Hooks ***
    //*************

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the gallery passes when it opens the large picture viewer; the
        // returned page index is sent as a payload to the pager row at position 0.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                pageIndex = data.getIntExtra("resultExtraPageIndex", 0);
                adapter.notifyItemChanged(0, pageIndex);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each interface is checked separately; a context that implements neither leaves both
        // fields null.
        if (context instanceof LoadingView) {
            loadingView = (LoadingView) context;
        }
        if (context instanceof SalePageLoadListener) {
            salePageLoadListener = (SalePageLoadListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read here because setupAdapter, called below, uses salePageId, tags, ads
        // and descriptions.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShoppingCart = bundle.getBoolean(SHOPPING_CART_KEY);
            salePageId = bundle.getInt(SALE_PAGE_ID_KEY);
            tags = bundle.getStringArrayList(TAGS_KEY);
            descriptions = bundle.getStringArray(DESCRIPTIONS_KEY);
            ads = bundle.getStringArray(ADS_KEY);
        }

        View rootView = inflater.inflate(LayoutRes.fragment_product_first_screen, container, false);
        recyclerView = rootView.findViewById(ResourceIds.fragment_product_first_screen_recyclerview);
        // getScrollRatio relies on this layout manager to find the pager row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ProductPageAdapter();
        // setupAdapter uses both recyclerView and adapter, so it must come after both are created.
        setupAdapter();

        // Set only after setupAdapter has finished.
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loadingView = null;
        salePageLoadListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the current pageIndex to the pager row each time the fragment resumes.
        adapter.notifyItemChanged(0, pageIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the cached pager height lets getScrollRatio compute a ratio after restoration,
        // before the pager row is measured again.
        outState.putInt(SCROLL_Y_KEY, recyclerView.getComputedScrollY());
        outState.putInt(VIEWPAGER_HEIGHT_KEY, recyclerView.getViewPagerCacheHeight());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Both values are put back on the recycler view created in onCreateView.
            recyclerView.setComputedScrollY(savedInstanceState.getInt(SCROLL_Y_KEY));
            recyclerView.viewPagerCacheHeight = savedInstanceState.getInt(VIEWPAGER_HEIGHT_KEY);
        }
    }
}
