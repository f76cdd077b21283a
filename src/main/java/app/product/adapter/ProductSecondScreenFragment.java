/*
 * Builds the product page's second screen as a two-span RecyclerView grid of detail rows, spec
 * rows, an optional category tree and a grid of recommended product cards. newInstance packs the
 * page data into arguments, and onCreateView unpacks them, wires the views and the span lookup,
 * then calls populateAdapter. populateAdapter copies data from the hosting ProductPageActivity,
 * registers every model-to-holder mapping, adds items in a fixed order and only then looks up
 * section positions for the tab listeners. The nested listener classes share the fragment's tab
 * layout, zoom button and sticky tab height, and drive tab highlighting and scrolling from those
 * positions.
 */
package app.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DimenResources;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.StringResources;
import app.analytics2.AnalyticsEvents;
import app.settings.CmsPreferences;
import app.theme.ColorResources;
import app.theme.ElevationLevel;
import app.theme.UiHelper;
import app.ui.BaseFragment;
import app.productcard.ProductCardEntity;
import app.salepage.loader.ErrorMessageListener;
import app.salepage.loader.OffsetDecoration;
import app.salepage.loader.SalePageDataHolder;
import app.productlist.item.ItemHeightModel;
import app.productlist.item.SpacerHeightModel;
import app.product.pager.viewholder.ItemHeightViewHolder;
import app.product.pager.viewholder.SpacerViewHolder;
import app.product.holder.LabelHolder;
import app.product.holder.NameHolder;
import app.product.holder.NonNullValueHolder;
import e.a.h4.viewholder.DottedTextHolder;
import e.a.h4.viewholder.PlainTextHolder;
import e.a.h4.viewholder.TextViewHolder;
import app.product.awoo.model.BlankModel;
import app.product.awoo.model.CategoryTreeTitleModel;
import app.product.awoo.model.HotSaleModel;
import app.product.awoo.model.ProductAwooModel;
import app.product.awoo.model.SectionTitleModel;
import app.product.awoo.model.SpecListModel;
import app.product.awoo.model.WebViewModel;
import app.product.awoo.model.YoutubeModel;
import app.product.card.holder.BlankViewHolder;
import app.product.card.holder.CategoryTreeViewHolder;
import app.product.card.holder.ProductCardViewHolder;
import app.product.card.holder.RelatedProductViewHolder;
import app.product.card.holder.SectionTitleViewHolder;
import app.product.card.holder.SpecViewHolder;
import app.product.card.holder.WebViewViewHolder;
import app.product.card.holder.YoutubeViewHolder;
import app.util.PropertyReferenceFactory;

import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageNotKeyProperty;
import com.torlanix.data.model.salepage.SalePageNununiData;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.product.secondscreen.ProductLayoutManager;
import com.torlanix.product.secondscreen.ui.ProductSecondScreenGapView;
import com.torlanix.product.secondscreen.ui.ProductTabLayout;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductSecondScreenFragment extends BaseFragment {

    public static final String TAG = ProductSecondScreenFragment.class.getSimpleName();
    /**
     * Each argument key is built from TAG and a suffix by PropertyReferenceFactory.appendToKey.
     * newInstance writes these keys and onCreateView reads them, so both sides must use these
     * constants.
     */
    public static final String SALE_PAGE_ID_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".sale.page.id");
    public static final String YOUTUBE_URL_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".youtube.url");
    public static final String SALE_INFO_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".sale.info");
    public static final String HTML_CONTENT_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".html.content");
    public static final String SHOP_CATEGORY_ID_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".shop.category.id");
    public static final String SHOP_CATEGORY_TEXT_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".shop.category.text");
    public static final String ENABLE_CATEGORY_TREE_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".enable.category.tree");
    public static final String ENABLE_TAB_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".enable.tab");
    public static final String ENABLE_HOT_SALE_KEY = PropertyReferenceFactory.appendToKey(new StringBuilder(), TAG, ".enable.hot.sale");

    public ProductTabLayout tabLayout;
    public RecyclerView recyclerView;
    public ProductSecondScreenGapView gapView;
    /**
     * Set in populateAdapter from the stickytab_height dimension and handed to TabClickListener
     * and TabSectionScrollListener, which subtract it so content lands below the tab.
     */
    public int stickyTabHeight;
    public int salePageId;
    @Nullable
    public String youtubeUrl;
    @Nullable
    public String htmlContent = null;
    /**
     * Each entry becomes one NonNullValueHolder row under the selling point header; null or empty
     * skips that whole section.
     */
    public String[] sellingPoints;
    public int shopCategoryId;
    public String shopCategoryText;
    public ProductPlusAdapter adapter;
    /**
     * Copied from the activity in populateAdapter. Its flat hotList is read when
     * SalePageDataHolder.isLoaded is true, and its nested data lists otherwise.
     */
    public SalePageHotList hotList;
    public @Nullable
    ArrayList<SalePageNotKeyProperty> notKeyProperties;
    public SalePageNununiData nununiData;
    /**
     * Set in onAttach only when the host implements ErrorMessageListener and cleared in onDetach;
     * loadYoutubeVideo sends its built HTML through it and does nothing while it is null.
     */
    public ErrorMessageListener listener;
    public View rootView;
    /**
     * Made visible only when htmlContent is non-null. TabSectionScrollListener later toggles its
     * visibility, and BottomMarginObserver changes its bottom margin.
     */
    public View zoomButton;
    /**
     * These defaults survive only when getArguments() is null; otherwise onCreateView overwrites
     * each flag with getBoolean, which yields false for a missing key.
     */
    public boolean enableCategoryTree = true;
    public boolean enableTab = false;
    public boolean enableHotSale = true;

    /**
     * Stores every value in the arguments Bundle rather than in fields, so a fragment recreated by
     * the framework gets the same data back in onCreateView. Null strings are stored as null.
     */
    public static ProductSecondScreenFragment newInstance(int salePageId, @Nullable String youtubeUrl, String[] sellingPoints, @Nullable String htmlContent,
                                                          int shopCategoryId, String shopCategoryText, boolean enableCategoryTree, boolean enableTab, boolean enableHotSale) {
        Bundle bundle = new Bundle();
        bundle.putInt(ProductSecondScreenFragment.SALE_PAGE_ID_KEY, salePageId);
        bundle.putString(ProductSecondScreenFragment.YOUTUBE_URL_KEY, youtubeUrl);
        bundle.putStringArray(ProductSecondScreenFragment.SALE_INFO_KEY, sellingPoints);
        bundle.putString(ProductSecondScreenFragment.HTML_CONTENT_KEY, htmlContent);
        bundle.putInt(ProductSecondScreenFragment.SHOP_CATEGORY_ID_KEY, shopCategoryId);
        bundle.putString(ProductSecondScreenFragment.SHOP_CATEGORY_TEXT_KEY, shopCategoryText);
        bundle.putBoolean(ProductSecondScreenFragment.ENABLE_CATEGORY_TREE_KEY, enableCategoryTree);
        bundle.putBoolean(ProductSecondScreenFragment.ENABLE_TAB_KEY, enableTab);
        bundle.putBoolean(ProductSecondScreenFragment.ENABLE_HOT_SALE_KEY, enableHotSale);
        ProductSecondScreenFragment productSecondScreenFragment = new ProductSecondScreenFragment();
        productSecondScreenFragment.setArguments(bundle);
        return productSecondScreenFragment;
    }

    @Override
    public ElevationLevel getElevationLevel() {
        return ElevationLevel.DontChange;
    }

    /**
     * The listener is kept only when the host context implements ErrorMessageListener; any other
     * host leaves it null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ErrorMessageListener) {
            this.listener = (ErrorMessageListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Arguments are re-read every time a view is created. populateAdapter runs last because it
     * needs recyclerView, tabLayout, gapView and zoomButton already found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            salePageId = bundle.getInt(SALE_PAGE_ID_KEY);
            youtubeUrl = bundle.getString(YOUTUBE_URL_KEY);
            sellingPoints = bundle.getStringArray(SALE_INFO_KEY);
            // An explicit null default keeps the fragment's "no HTML" state when the key is
            // absent.
            htmlContent = bundle.getString(HTML_CONTENT_KEY, null);
            shopCategoryId = bundle.getInt(SHOP_CATEGORY_ID_KEY);
            shopCategoryText = bundle.getString(SHOP_CATEGORY_TEXT_KEY);
            enableCategoryTree = bundle.getBoolean(ENABLE_CATEGORY_TREE_KEY);
            enableTab = bundle.getBoolean(ENABLE_TAB_KEY);
            enableHotSale = bundle.getBoolean(ENABLE_HOT_SALE_KEY);
        }

        rootView = inflater.inflate(LayoutRes.fragment_product_second_screen, container, false);
        recyclerView = rootView.findViewById(ResourceIds.fragment_product_second_screen_recyclerview);
        tabLayout = rootView.findViewById(ResourceIds.fragment_product_second_screen_tablayout);
        gapView = rootView.findViewById(ResourceIds.fragment_product_second_screen_gap_view);
        zoomButton = rootView.findViewById(ResourceIds.fragment_product_second_screen_webview_zoom_button);
        TextView zoomButtonText = zoomButton.findViewById(ResourceIds.fragment_product_second_screen_webview_zoom_image);
        // The zoom label is drawn with the icon font, so its text is a glyph rather than words.
        UiHelper.setIconFontTypeface(zoomButtonText);

        // A fresh adapter is made per view, so populateAdapter registers types and adds items into
        // an empty adapter each time.
        adapter = new ProductPlusAdapter();

        // Setup RecycleView
        ProductLayoutManager productGridLayoutManager = new ProductLayoutManager(rootView.getContext(), 2, stickyTabHeight);
        // Grid has 2 spans: HotSaleModel and ProductAwooModel cards take 1 span so two share a
        // row, while every other item takes both. For example, with items Spacer, Title, card0,
        // card1 and card2, card0 and card1 share a row and card2 starts the next one alone.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.itemAdapterHelper.items.get(position) instanceof HotSaleModel || adapter.itemAdapterHelper.items.get(position) instanceof ProductAwooModel) {
                    return 1;
                } else {
                    return 2;
                }
            }
        };
        // Caching span indexes is valid because the span size depends only on the item type at
        // each position.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        productGridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(productGridLayoutManager);
        recyclerView.setAdapter(adapter);

        populateAdapter();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the gap view to the theme's action bar height so the list starts below the bar. For
        // example, a 56 dp actionBarSize at density 3 gives 168 px; if the attribute does not
        // resolve, the height is 0.
        ViewGroup.LayoutParams params = this.gapView.getLayoutParams();
        Context context = getActivity();
        TypedValue typedValue = new TypedValue();
        params.height = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
                ? TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics()) : 0;
        this.gapView.setLayoutParams(params);

        // The tab strip is shown only when tabs are enabled; GONE also removes its space.
        tabLayout.setVisibility(enableTab ? View.VISIBLE : View.GONE);

        // Rebinds all rows after returning to the screen.
        adapter.notifyDataSetChanged();
    }

    public void populateAdapter() {

        // The cast assumes the host is a ProductPageActivity (any other host throws
        // ClassCastException). With no salePageWrapper, nothing is registered or added and the
        // list stays empty.
        if (!(((ProductPageActivity) getActivity()).salePageWrapper != null)) {
            return;
        }

        ProductPageActivity productPageActivity = ((ProductPageActivity) getActivity());
        hotList = productPageActivity.hotList;
        this.notKeyProperties = productPageActivity.salePageWrapper.getNotKeyPropertyList();
        nununiData = productPageActivity.nununiData;
        // The tab height is resolved here, after onCreateView has already built
        // ProductLayoutManager with the field's value at that moment.
        stickyTabHeight = (int) rootView.getResources().getDimension(DimenResources.stickytab_height);

        recyclerView.setBackgroundColor(ColorResources.getBodyBgColor());
        gapView.setBackgroundColor(ColorResources.getBodyBgColor());

        // HTML content enables the zoom button. The observer is tied to the view lifecycle, so it
        // stops receiving hiddenSaleLiveData updates when this view is destroyed.
        if (htmlContent != null) {
            zoomButton.setVisibility(View.VISIBLE);
            FragmentActivity activity = getActivity();
            if (activity instanceof ProductPageActivity) {
                ((ProductPageActivity) activity).hiddenSaleLiveData.observe(getViewLifecycleOwner(), new BottomMarginObserver(this));
            }
            zoomButton.setOnClickListener(new ZoomClickListener(this, activity));
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            zoomButton.setVisibility(View.INVISIBLE);
        }

        // Indexes 0 to 2 require the tab layout to hold at least three tab views; tab 0 is detail,
        // 1 is info and 2 is recommendation, matching TabClickListener and
        // TabSectionScrollListener.
        tabLayout.tabViews.get(0).setText(StringResources.product_plus_stickytab_detail);
        tabLayout.tabViews.get(1).setText(StringResources.product_plus_stickytab_info);
        tabLayout.tabViews.get(2).setText(StringResources.product_plus_stickytab_recommand);
        // The tabs start disabled and with the first tab selected; the scroll listeners move the
        // selection afterwards.
        tabLayout.setEnabled(false);
        tabLayout.resetTabs();
        tabLayout.selectTab(0);

        int middleMarginTop = UiHelper.getDimenPixelSize(DimenResources.smiddle_margin_top);
        int largeMarginTop = UiHelper.getDimenPixelSize(DimenResources.large_margin_top);
        int largeSpace = UiHelper.getDimenPixelSize(DimenResources.large_space);
        int sLargeSpace = UiHelper.getDimenPixelSize(DimenResources.slarge_space);
        int emptySize = UiHelper.getDimenPixelSize(DimenResources.product_second_screen_hotsale_bottom_empty_height);
        // Card margins in pixels: productMargin is 8 dp and halfProductMargin 4 dp, so two
        // neighbouring cards each give half of the gap between them.
        int productMargin = PropertyReferenceFactory.dpToPixel(8.0f);
        int halfProductMargin = productMargin / 2;
        int nununiSectionMargin = PropertyReferenceFactory.dpToPixel(12.0f);
        int hotSectionMargin = PropertyReferenceFactory.dpToPixel(16.0f);

        /*
            register view holder and adapter
         */
        this.adapter.itemAdapterHelper.register(BlankModel.class, BlankViewHolder.class, LayoutRes.viewholder_product_tab, null);
        // Each model class is bound to a holder class, a layout and an optional click listener.
        // All registrations happen before any addItem call and before viewTypeOf is queried below.
        this.adapter.itemAdapterHelper.register(YoutubeModel.class, YoutubeViewHolder.class, LayoutRes.viewholder_product_youtube, new YoutubeItemListener(this));
        this.adapter.itemAdapterHelper.register(WebViewModel.class, WebViewViewHolder.class, LayoutRes.viewholder_product_webview, new LinkItemListener(this));
        this.adapter.itemAdapterHelper.register(NameHolder.class, TextViewHolder.class, LayoutRes.viewholder_product_simple_header, null);
        this.adapter.itemAdapterHelper.register(LabelHolder.class, PlainTextHolder.class, LayoutRes.viewholder_product_simple_text, null);
        this.adapter.itemAdapterHelper.register(NonNullValueHolder.class, DottedTextHolder.class, LayoutRes.viewholder_product_dotted_textview, null);
        this.adapter.itemAdapterHelper.register(SpecListModel.class, SpecViewHolder.class, LayoutRes.viewholder_product_spec, null);
        this.adapter.itemAdapterHelper.register(CategoryTreeTitleModel.class, CategoryTreeViewHolder.class, LayoutRes.viewholder_product_category_tree, new CategoryTreeClickListener(this));
        // HotSaleModel and ProductAwooModel share the same layout but use different holders and
        // click listeners.
        this.adapter.itemAdapterHelper.register(HotSaleModel.class, ProductCardViewHolder.class, LayoutRes.viewholder_product_related, new HotSaleClickListener(this));
        this.adapter.itemAdapterHelper.register(ProductAwooModel.class, RelatedProductViewHolder.class, LayoutRes.viewholder_product_related, new AwooProductClickListener(this));
        this.adapter.itemAdapterHelper.register(SectionTitleModel.class, SectionTitleViewHolder.class, LayoutRes.viewholder_product_hotsale_section, null);
        this.adapter.itemAdapterHelper.register(SpacerHeightModel.class, SpacerViewHolder.class, LayoutRes.viewholder_product_empty, null);
        this.adapter.itemAdapterHelper.register(ItemHeightModel.class, ItemHeightViewHolder.class, LayoutRes.viewholder_product_hotsale_empty, null);

        /*
            add item to adapter
         */
        if (enableTab) {
            // The BlankModel placeholder goes first so StickyTabScrollListener can track where the
            // tab strip belongs.
            this.adapter.addItem(new BlankModel(), 0, 0, 0);
        }

        // TextUtils.isEmpty treats both null and "" as no video.
        if (!TextUtils.isEmpty(youtubeUrl)) {
            this.adapter.addItem(new YoutubeModel(youtubeUrl), 0, 0, 0);
        }

        if (this.htmlContent != null) {
            this.adapter.addItem(new WebViewModel(this.htmlContent), 0, 0, 0);
            // The adapter also keeps the HTML itself, separate from the WebViewModel row.
            this.adapter.htmlContent = this.htmlContent;
        }

        // The sale page id section is added whatever the other flags are; detail rows pass 0 for
        // all three margin arguments.
        this.adapter.addItem(new SpacerHeightModel(largeSpace), 0, 0, 0);
        this.adapter.addItem(new NameHolder(getString(StringResources.product_salepage_salepageid_title)), 0, 0, 0);
        this.adapter.addItem(new LabelHolder(Integer.toString(this.salePageId)), 0, 0, 0);

        // Selling points and specs each get a spacer and a header only when they have at least one
        // entry.
        if (this.sellingPoints != null && this.sellingPoints.length != 0) {
            this.adapter.addItem(new SpacerHeightModel(sLargeSpace), 0, 0, 0);
            this.adapter.addItem(new NameHolder(getString(StringResources.product_selling_point)), 0, 0, 0);
            for (String sellingPoint : this.sellingPoints) {
                this.adapter.addItem(new NonNullValueHolder(sellingPoint), 0, 0, 0);
            }
        }

        if (this.notKeyProperties != null && this.notKeyProperties.size() > 0) {
            this.adapter.addItem(new SpacerHeightModel(sLargeSpace), 0, 0, 0);
            this.adapter.addItem(new NameHolder(getString(StringResources.product_spec)), 0, 0, 0);
            this.adapter.addItem(new SpecListModel(this.notKeyProperties), 0, 0, 0);
        }

        // Adds a closing spacer after the detail sections when the adapter already holds items.
        if (this.adapter.getItemCount() != 0) {
            this.adapter.addItem(new SpacerHeightModel(sLargeSpace), 0, 0, 0);
        }

        // The category tree row needs both the flag and a version name stored in CmsPreferences.
        if (enableCategoryTree) {
            if (CmsPreferences.getInstance().hasVersionName()) {
                this.adapter.addItem(new CategoryTreeTitleModel(this.shopCategoryId, this.shopCategoryText), nununiSectionMargin, middleMarginTop, nununiSectionMargin);
            }
        }

        // Non-empty nununi products take priority; the hot sale section is built only when there
        // are none and hot sale is enabled, so at most one card section appears.
        if (this.nununiData != null && !this.nununiData.getProductList().isEmpty()) {
            this.adapter.addItem(new SectionTitleModel(getString(StringResources.product_nununi_product_title)), hotSectionMargin, largeMarginTop, hotSectionMargin);
            int count = 0;
            for (SalePageShort salePageShort : this.nununiData.getProductList()) {
                ProductCardEntity productCardEntity = ProductCardEntity.fromSalePageShort(salePageShort);
                // Even indexes get the full margin first and half last, and odd indexes are
                // mirrored. For three products, 0 and 2 take the left-column margins and 1 takes
                // the right.
                if (count % 2 == 0) {
                    this.adapter.addItem(new ProductAwooModel(productCardEntity, this.shopCategoryId, count), productMargin, productMargin, halfProductMargin);
                } else {
                    this.adapter.addItem(new ProductAwooModel(productCardEntity, this.shopCategoryId, count), halfProductMargin, productMargin, productMargin);
                }
                count++;
            }
            // Trailing empty block of emptySize height below the cards.
            this.adapter.addItem(new ItemHeightModel(emptySize), productMargin, 0, productMargin);
        } else if (enableHotSale) {
            this.adapter.addItem(new SectionTitleModel(getString(StringResources.shop_related_products)), hotSectionMargin, largeMarginTop, hotSectionMargin);

            // With no hot list, only the section title and the trailing empty block are added.
            if (this.hotList != null) {
                if (SalePageDataHolder.isLoaded) {
                    int size = this.hotList.hotList.size();
                    int count = 0;
                    for (int i = 0; i < size; i++) {
                        SalePageShort salePageShort = this.hotList.hotList.get(i);
                        ProductCardEntity productCardEntity = ProductCardEntity.fromSalePageShort(salePageShort);
                        addRelatedProduct(productMargin, halfProductMargin, count, productCardEntity);
                        count++;
                    }
                } else {
                    if (this.hotList.data != null) {
                        // count carries on across the inner lists, so the left/right alternation
                        // follows the flattened order. For example, data [[a,b,c],[d]] gives
                        // indexes 0 to 3, and d gets the odd margins.
                        int count = 0;
                        int size = this.hotList.data.size();
                        for (int i = 0; i < size; i++) {
                            ArrayList<SalePageShort> salePageShortArrayList = this.hotList.data.get(i);
                            int innerSize = salePageShortArrayList.size();
                            for (int j = 0; j < innerSize; j++) {
                                SalePageShort salePageShort = salePageShortArrayList.get(j);
                                ProductCardEntity productCardEntity = ProductCardEntity.fromSalePageShort(salePageShort);
                                addRelatedProduct(productMargin, halfProductMargin, count, productCardEntity);
                                count++;
                            }
                        }
                    }
                }
            }
            this.adapter.addItem(new ItemHeightModel(emptySize), productMargin, 0, productMargin);
        }

        // indexOfItemType yields -1 when a type is absent, as the checks below rely on. The detail
        // target is the YouTube row if present, otherwise the web view row. Info is the first
        // NameHolder and recommendation is the first SectionTitleModel. For example, Blank,
        // Youtube, WebView, Spacer and NameHolder give detail 1 and info 4.
        int youtubePosition = this.adapter.indexOfItemType(YoutubeModel.class);
        int webViewPosition = this.adapter.indexOfItemType(WebViewModel.class);
        int detailEndPosition = youtubePosition != -1 ? youtubePosition : webViewPosition;
        int infoEndPosition = this.adapter.indexOfItemType(NameHolder.class);
        int recommendEndPosition = this.adapter.indexOfItemType(SectionTitleModel.class);

        // The web view's view type is looked up after registration so the pool can single out its
        // holder.
        final int webViewViewType = this.adapter.itemAdapterHelper.viewTypeOf(WebViewModel.class);

        recyclerView.setRecycledViewPool(new ProductRecycledViewPool(webViewViewType));

        if (enableTab) {
            // Both tab listeners are attached only when the placeholder row exists, which addItem
            // above guarantees whenever enableTab is true.
            final int stickyTabPosition = this.adapter.indexOfItemType(BlankModel.class);
            if (stickyTabPosition != -1) {
                recyclerView.addOnScrollListener(new StickyTabScrollListener(tabLayout, stickyTabPosition));
                tabLayout.setOnTabClickListener(
                        new TabClickListener(detailEndPosition, infoEndPosition, recommendEndPosition, recyclerView, stickyTabHeight)
                );
            }

            if (this.adapter.indexOfItemType(WebViewModel.class) != -1) {
                // The section tracker compares against the web view row and the first section
                // title, so tab highlighting depends on the web view being present.
                recyclerView.addOnScrollListener(new TabSectionScrollListener(webViewPosition, recommendEndPosition, tabLayout, zoomButton, stickyTabHeight));
            }
        }

        recyclerView.addItemDecoration(new OffsetDecoration());
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Places a HotSaleModel card with the same even/odd margin scheme as the nununi cards, using
     * itemIndex for both the parity and the model's index.
     */
    public final void addRelatedProduct(int productMargin, int halfProductMargin, int itemIndex, ProductCardEntity productCardEntity) {
        if (itemIndex % 2 == 0) {
            this.adapter.addItem(new HotSaleModel(productCardEntity, this.shopCategoryId, itemIndex), productMargin, productMargin, halfProductMargin);
        } else {
            this.adapter.addItem(new HotSaleModel(productCardEntity, this.shopCategoryId, itemIndex), halfProductMargin, productMargin, productMargin);
        }
    }

    /**
     * Builds HTML for the host to show and passes it to listener.showErrorMessage. A null fragment
     * throws NullPointerException via throw null. With a null youtubeUrl, htmlContent is passed
     * unchanged; otherwise an embed iframe for the extracted video id is prepended.
     */
    public static void loadYoutubeVideo(ProductSecondScreenFragment fragment, Activity activity, String htmlContent, String youtubeUrl) {
        String html = htmlContent;
        if (fragment == null) {
            throw null;
        }
        if (youtubeUrl != null) {
            String youTubeVideoId = "";
            Uri uri = Uri.parse(youtubeUrl);
            if (uri.getHost() != null && youtubeUrl.matches("(https|http)://www.youtube.com/watch\\?v=(.*[^/])/{0,1}")) {
                youTubeVideoId = uri.getQueryParameter("v");
            } else if (uri.getHost() != null && youtubeUrl.matches("(https|http)://www.youtube.com/embed/(.*[^/])/{0,1}")) {
                // Embed URLs take the id from the path after /embed/; the loop keeps the last
                // match. For example, /embed/abc123 gives abc123.
                Pattern pattern = Pattern.compile("/embed/(.*[^/])/{0,1}");
                Matcher matcher = pattern.matcher(uri.getPath());
                while (matcher.find()) {
                    youTubeVideoId = matcher.group(1);
                }
            } else if (uri.getHost() != null && uri.getHost().contains("youtu.be")) {
                youTubeVideoId = uri.getPath().replace("/", "");
            }

            // If no form matched, the id stays empty and the iframe points at the bare embed path;
            // the original htmlContent follows the iframe.
            html = String.format(
                    "<iframe id=\"ytplayer\" type=\"text/html\" width=\"auto\" height=\"auto\" src=\"https://www.youtube.com/embed/%s\" " +
                            "frameborder=\"0\"></iframe>" + "%s", youTubeVideoId, htmlContent);
        }
        if (fragment.listener != null) {
            fragment.listener.showErrorMessage(html);
        }
    }

    /**
     * Maps a tab index to an adapter position, logs an analytics event and scrolls there. Tab 0
     * goes to detail, tab 1 to info, and any other index to recommendation.
     */
    public static final class TabClickListener implements ProductTabLayout.OnTabClickListener {
        public int detailPosition;

        public int infoPosition;

        public int recommendPosition;

        public RecyclerView recyclerView;

        public int stickyHeight;

        public TabClickListener(int detailPosition, int infoPosition, int recommendPosition, RecyclerView recyclerView,
                                int stickyHeight) {
            this.detailPosition = detailPosition;
            this.infoPosition = infoPosition;
            this.recommendPosition = recommendPosition;
            this.recyclerView = recyclerView;
            this.stickyHeight = stickyHeight;
        }

        @Override
        public void onTabClick(int position) {

            // Does nothing once the list has no context.
            if (recyclerView == null || recyclerView.getContext() == null) {
                return;
            }

            int goToPosition;

            Context context = recyclerView.getContext();
            if (position == 0) {
                goToPosition = detailPosition;
                AnalyticsEvents.trackEventWithLabel(
                        context.getString(StringResources.ga_category_product_page),
                        context.getString(StringResources.ga_action_product_page_click_switch_tab),
                        context.getString(StringResources.ga_label_product_page_tab_detail)
                );
            } else if (position == 1) {
                goToPosition = infoPosition;
                AnalyticsEvents.trackEventWithLabel(
                        context.getString(StringResources.ga_category_product_page),
                        context.getString(StringResources.ga_action_product_page_click_switch_tab),
                        context.getString(StringResources.ga_label_product_page_tab_info)
                );
            } else {
                goToPosition = recommendPosition;
                AnalyticsEvents.trackEventWithLabel(
                        context.getString(StringResources.ga_category_product_page),
                        context.getString(StringResources.ga_action_product_page_click_switch_tab),
                        context.getString(StringResources.ga_label_product_page_tab_recommend)
                );
            }

            // Stops any running fling so it does not fight the new scroll.
            recyclerView.stopScroll();

            int scrollRange;
            View topView = recyclerView.getLayoutManager().findViewByPosition(goToPosition);
            if (topView == null || !topView.isShown()) {
                // Negative positions, such as -1 for a missing section, are clamped to 0.
                int goToRealPosition = goToPosition <= 0 ? 0 : goToPosition;
                recyclerView.smoothScrollToPosition(goToRealPosition);
            } else {
                // When the target row is on screen, the list scrolls by its top minus the tab
                // height so the row lands just under the tab. For example, a top of 900 with
                // stickyHeight 120 scrolls by 780.
                scrollRange = recyclerView.getLayoutManager().findViewByPosition(goToPosition).getTop();
                recyclerView.smoothScrollBy(0, scrollRange - stickyHeight);
            }
        }
    }

    /**
     * Moves the tab strip with the placeholder row while that row is on screen below the top, and
     * pins it at translation 0 once the row scrolls off or is recycled.
     */
    public static final class StickyTabScrollListener extends RecyclerView.OnScrollListener {
        public View stickyTabView;

        public int targetPosition;

        public StickyTabScrollListener(View stickyTabView, int targetPosition) {
            this.stickyTabView = stickyTabView;
            this.targetPosition = targetPosition;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            View targetView = recyclerView.getLayoutManager().findViewByPosition(targetPosition);

            int offsetViewTop;

            // follow the placeholder item while it is below the top, otherwise pin the tab to the top
            if (targetView != null && targetView.getTop() > 0) {
                // For example, a placeholder top of 300 draws the tab 300 px down.
                offsetViewTop = targetView.getTop();
                stickyTabView.setTranslationY(offsetViewTop);
            } else {
                stickyTabView.setTranslationY(0f);
            }
        }
    }

    /**
     * Highlights the tab for the section currently under the sticky tab, and shows the zoom button
     * only inside the first section.
     */
    public static final class TabSectionScrollListener extends RecyclerView.OnScrollListener {
        public int detailEndPosition;

        public int infoEndPosition;

        public View floatingView;

        public ProductTabLayout tabLayout;

        public int stickyHeight;

        public TabSectionScrollListener(int detailEndPosition, int infoEndPosition, ProductTabLayout tabLayout, View floatingView,
                                        int stickyHeight) {
            this.detailEndPosition = detailEndPosition;
            this.infoEndPosition = infoEndPosition;
            this.tabLayout = tabLayout;
            this.floatingView = floatingView;
            this.stickyHeight = stickyHeight;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only layout managers that extend LinearLayoutManager can report visible positions
            // here; any other one skips the update.
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // A first row whose bottom is at or above the tab height is hidden behind the tab, so
            // the next row counts instead. For example, with stickyHeight 120, row 3 with bottom
            // 100 makes row 4 the current one.
            firstItemPosition = linearLayoutManager.findViewByPosition(
                    firstItemPosition
            ).getBottom() > stickyHeight ? firstItemPosition : firstItemPosition + 1;

            // Rows up to detailEndPosition select tab 0; rows before infoEndPosition select tab 1;
            // everything after selects tab 2.
            if (firstItemPosition <= detailEndPosition) {
                tabLayout.resetTabs();
                tabLayout.selectTab(0);
                floatingView.setVisibility(View.VISIBLE);
            } else if (firstItemPosition < infoEndPosition) {
                tabLayout.resetTabs();
                tabLayout.selectTab(1);
                floatingView.setVisibility(View.INVISIBLE);
            } else {
                tabLayout.resetTabs();
                tabLayout.selectTab(2);
                floatingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    // keeps the one holder of the given view type instead of recycling it
    public static class ProductRecycledViewPool extends RecyclerView.RecycledViewPool {

        /**
         * View type whose holder is kept aside instead of pooled.
         */
        public int viewType;

        /**
         * Holds the most recent recycled holder of that type; each newer one replaces it, and
         * getRecycledView returns the same instance without clearing it, so the bound content is
         * reused.
         */
        public RecyclerView.ViewHolder cachedViewHolder = null;

        public ProductRecycledViewPool(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public RecyclerView.ViewHolder getRecycledView(int viewType) {
            if (viewType == this.viewType && this.cachedViewHolder != null) {
                return this.cachedViewHolder;
            } else {
                return super.getRecycledView(viewType);
            }
        }

        @Override
        public void putRecycledView(RecyclerView.ViewHolder scrap) {
            // Holders of every other type go to the normal pool.
            if (scrap.getItemViewType() == this.viewType) {
                this.cachedViewHolder = scrap;
            } else {
                super.putRecycledView(scrap);
            }
        }
    }
}
