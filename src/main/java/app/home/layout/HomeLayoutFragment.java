/*
 * Loads the shop's home page data through one chained request sequence and turns it into the list
 * shown by a HomeV2Fragment subclass. loadHomeLayout fetches the layout templates, then info
 * modules for the blog template, then the weekly hot sale ranking, then the first page of
 * recommended sale pages, and finally discount events. Each result is stored in a public field.
 * updateHomeItems reads those fields and the shared shop home template, walks the template's
 * components in order and builds the adapter's item list. It runs once after recommendations
 * arrive and again after discount events. pageIndex and targetIds carry paging state that
 * onLoadMore, onRefresh and onDestroyView advance or reset.
 */
package app.home.layout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.torlanix.data.model.apirequest.InfoModuleOfficialValues;
import com.torlanix.data.model.apirequest.RecommendTelreMexValue;
import com.torlanix.data.model.infomodule.InfoModuleClientOfficial;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shopapp.home.DiscountEventListReturnCode;
import com.torlanix.data.model.shopapp.home.CyteRo;
import com.torlanix.data.model.shopapp.home.Promotion;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.TorlaNixApp;
import app.R;
import app.settings.AppConfig;
import app.common.ui.PromotionUtils;
import app.ui.helper.ShopHomeTemplateHolder;
import app.theme.ColorResources;
import app.view.utils.format.DateUtils;
import app.ui.RefreshableFragment;
import app.ui.custom.FragmentScrollBinder;
import app.hotsale.model.HotSaleItem;
import app.rx.SafeSubscriber;
import app.sectionlist.SectionItemDecoration;
import app.sectionlist.SectionBackgroundDecoration;
import app.sectionlist.SectionClickAdapter;
import app.shop.home.item.BannerComponentItem;
import app.shop.home.item.CouponComponentItem;
import app.shop.home.item.PlainComponentItem;
import app.shop.home.item.GroupComponentItem;
import app.shop.home.item.TextComponentItem;
import app.shop.home.item.SectionHeaderItem;
import app.home.item.LinkItem;
import app.home.item.TemplateItem;
import app.home.item.HomeItem;
import app.home.item.PriceItem;
import app.home.item.ItemFactory;
import app.home.item.CategoryItem;
import app.home.item.SalePageItem;
import app.home.item.PlaceholderItem;
import app.shop.items.CouponPromotionItem;
import app.shop.items.InfoModuleItemWrapper;
import app.shop.items.LayoutTemplateListItem;
import app.shop.items.GenericItemWrapper;
import app.shop.items.SalePageItemWrapper;
import app.util.PropertyReferenceFactory;
import app.util.StringUtils;
import com.apollographql.apollo.api.Response;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 官方活動版型主題 Home Fragment
 */
public abstract class HomeLayoutFragment extends RefreshableFragment implements FragmentScrollBinder.ListPresenterHost {

    public List<InfoModuleItemOfficial> infoModules;
    public List<HotSaleItem> hotSaleRankings;
    /**
     * Category ids taken from the SpRcmdCatOfficial layout template during loadHomeLayout and sent
     * as cidList in every recommendation request; a blank target id becomes 0.
     */
    public List<Integer> targetIds = new ArrayList<>();
    public RecommendTelreMexReturnCode recommendTelreMex;
    public ArrayList<LayoutTemplateCodeAndData> layoutTemplates;
    /**
     * Starts as an empty list so the PromotionFlipper branch of updateHomeItems can iterate it on
     * the first build, before discount events have loaded.
     */
    public ArrayList<CyteRo> eCoupons = new ArrayList<>();
    public ArrayList<Promotion> promotions = new ArrayList<>();
    /**
     * Start index of the next recommended sale page request. It moves up by 50, the page size set
     * in createRecommendValue, after each non-empty page, so after one full page the next request
     * starts at 50.
     */
    public int pageIndex;
    /**
     * Replaced by a new builder on every updateHomeItems call; onLoadMore appends further sale
     * pages to its commonList.
     */
    public HomeItemBuilder homeData;

    /**
     * Needs the fragment to be a HomeV2Fragment, since it casts to that type to reach the adapter
     * and decorations. Items are added in the template's component order. A component yields items
     * only when its data is present, and component names that match no branch add nothing.
     */
    public static void updateHomeItems(HomeLayoutFragment fragment) {
        ShopHomeTemplate shopHomeTemplate = ShopHomeTemplateHolder.getInstance().shopHomeTemplate;
        List<InfoModuleItemOfficial> infoModules = fragment.infoModules;
        List<HotSaleItem> hotSaleRankings = fragment.hotSaleRankings;
        RecommendTelreMexReturnCode recommendTelreMex = fragment.recommendTelreMex;
        // Keyed by template code. If two entries share a code, the later one replaces the earlier,
        // and a null layoutTemplates leaves the map empty.
        HashMap<String, ArrayList<LayoutTemplateData>> layoutTemplates = new HashMap<>();
        if (fragment.layoutTemplates != null) {
            for (LayoutTemplateCodeAndData data : fragment.layoutTemplates) {
                layoutTemplates.put(data.Code, data.Data);
            }
        }
        fragment.homeData = new HomeItemBuilder(
                infoModules,
                hotSaleRankings,
                recommendTelreMex,
                layoutTemplates,
                fragment.eCoupons,
                fragment.promotions
        );

        // With no shop home template no component items are added, but the decorations and adapter
        // below are still refreshed with the builder's list.
        if (shopHomeTemplate != null) {
            for (ShopHomeTemplateComponent component : shopHomeTemplate.ComponentList) {
                HomeItemBuilder homeData = fragment.homeData;
                String componentName = component.ComponentName;
                if (componentName.equals("PromotionFlipper")) {
                    List<CyteRo> cyteRoList = homeData.eCoupons;
                    List<Promotion> promotionList = homeData.promotions;
                    ArrayList<CyteRo> validCoupons = new ArrayList<>();
                    ArrayList<Promotion> validPromotions = new ArrayList<>();
                    ArrayList<CyteRo> inPeriodCoupons = new ArrayList<>();
                    // This loop does no null check on cyteRoList, unlike the promotion loop
                    // below. It relies on eCoupons starting as an empty list and on the response
                    // always carrying a list.
                    for (CyteRo coupon : cyteRoList) {
                        // Only coupons whose start and end times DateUtils.isInDateRange accepts
                        // go into the carousel.
                        if (DateUtils.isInDateRange(coupon.getStartDateTime().getTimeLong(),
                                coupon.getEndDateTime().getTimeLong())) {
                            inPeriodCoupons.add(coupon);
                        }
                    }
                    validCoupons.addAll(inPeriodCoupons);
                    ArrayList<Promotion> normalPromotions = new ArrayList<>();
                    HashMap<String, ArrayList<Promotion>> promotionMap = new HashMap<>();
                    if (promotionList != null) {
                        for (Promotion promotion : promotionList) {
                            // A promotion is kept when it is within its date range and is either
                            // engine-based or passes one of the five PromotionUtils condition
                            // checks; all other in-range promotions are dropped.
                            if (DateUtils.isInDateRange(promotion.getStartDateTime().getTimeLong(),
                                    promotion.getEndDateTime().getTimeLong())) {
                                if (promotion.getIsPromotionEngine()
                                        || PromotionUtils.isTotalPriceDiscount(promotion.getPromotionConditionType(),
                                        promotion.getPromotionConditionDiscountType())
                                        || PromotionUtils.isTotalQtyDiscount(promotion.getPromotionConditionType(),
                                        promotion.getPromotionConditionDiscountType())
                                        || PromotionUtils.isReachQtyFixedPrice(promotion.getPromotionConditionType(),
                                        promotion.getPromotionConditionDiscountType())
                                        || PromotionUtils.isCrmMemberTierDiscountRate(promotion.getPromotionConditionType(),
                                        promotion.getPromotionConditionDiscountType())
                                        || PromotionUtils.isTotalPriceFreeGift(promotion.getPromotionConditionType(),
                                        promotion.getPromotionConditionDiscountType())) {
                                    normalPromotions.add(promotion);
                                }
                            }
                        }
                    }
                    // The kept promotions are stored under the NormalPromotion key and read
                    // straight back, so validPromotions ends up holding exactly normalPromotions.
                    promotionMap.put("NormalPromotion", normalPromotions);
                    ArrayList<Promotion> mappedPromotions = promotionMap.get("NormalPromotion");
                    if (mappedPromotions != null) {
                        validPromotions.addAll(mappedPromotions);
                    }
                    // 有可用的優惠券或促銷活動時才加入輪播
                    if (!validCoupons.isEmpty() || !validPromotions.isEmpty()) {
                        // All valid coupons and promotions go into a single carousel item.
                        GroupComponentItem promotionComponent = new GroupComponentItem(component);
                        CouponPromotionItem couponPromotion = new CouponPromotionItem(validCoupons, validPromotions);
                        homeData.commonList.add(new CategoryItem(couponPromotion, promotionComponent));
                    }
                } else if (componentName.equals("SpBlog")) {
                    List<InfoModuleItemOfficial> infoModuleItems = homeData.infoModules;
                    // Without info modules, neither the header nor any entry is added.
                    if (infoModuleItems != null && infoModuleItems.size() > 0) {
                        int titleColor = ColorResources.getHeaderBgColor();
                        String title = TorlaNixApp.appContext.getString(R.string.sidebar_recommendation);
                        SectionHeaderItem titleComponent = new SectionHeaderItem(component, title, titleColor, true);
                        // The section title is its own list item, placed before the entries it
                        // heads.
                        homeData.commonList.add(new PlaceholderItem(null, titleComponent));
                        for (InfoModuleItemOfficial official : infoModuleItems) {
                            BannerComponentItem blogComponent = new BannerComponentItem(component);
                            InfoModuleItemWrapper wrapper = new InfoModuleItemWrapper<>(official, "");
                            homeData.commonList.add(new LinkItem(wrapper, blogComponent));
                        }
                    }
                } else if (componentName.equals("HotSaleRank")) {
                    List<HotSaleItem> rankings = homeData.hotSaleRankings;
                    if (rankings != null && !rankings.isEmpty()) {
                        int titleColor = ColorResources.getHeaderBgColor();
                        String title = TorlaNixApp.appContext.getString(R.string.ranking_mall_home_title);
                        SectionHeaderItem titleComponent = new SectionHeaderItem(component, title, titleColor, true);
                        homeData.commonList.add(new PlaceholderItem(null, titleComponent));
                        int size = rankings.size();
                        for (int index = 0; index < size; index++) {
                            PlainComponentItem hotSaleComponent = new PlainComponentItem(component);
                            HotSaleItem hotSaleItem = rankings.get(index);
                            // 排名從 1 開始
                            GenericItemWrapper ranked = new GenericItemWrapper<>(hotSaleItem, index + 1);
                            // Each PriceItem also receives the zero-based index, while its wrapper
                            // carries the one-based rank: the third entry has index 2 and rank 3.
                            homeData.commonList.add(new PriceItem(ranked, hotSaleComponent, index));
                        }
                    }
                } else if (componentName.equals("SpRcmdCatOfficial")) {
                    RecommendTelreMexReturnCode recommend = homeData.recommendTelreMex;
                    // The component is kept even when no recommendations are present, so later
                    // pages from onLoadMore can attach items to it.
                    homeData.recommendComponent = component;
                    int titleColor = ColorResources.getHeaderBgColor();
                    // The title and items appear only when the first recommendation page has data;
                    // titleColor is read either way.
                    if (recommend != null && recommend.Data != null && !recommend.Data.isEmpty()) {
                        String title = TorlaNixApp.appContext.getString(R.string.rcmd_sale_page);
                        SectionHeaderItem titleComponent = new SectionHeaderItem(component, title, titleColor, false);
                        homeData.commonList.add(new PlaceholderItem(null, titleComponent));
                        for (SalePageShort salePage : recommend.Data) {
                            TextComponentItem salePageComponent = new TextComponentItem(component);
                            SalePageItemWrapper wrapper = new SalePageItemWrapper<>(salePage, "");
                            // salePageIndex numbers the sale pages with a running counter, and
                            // onLoadMore continues from it when it appends more.
                            homeData.commonList.add(new SalePageItem(wrapper, salePageComponent, homeData.salePageIndex++));
                        }
                    }
                } else if (componentName.equals("SpCarousel")) {
                    // Carousel data is looked up for this component in the code-keyed template
                    // map; an empty or missing list adds no carousel.
                    ArrayList carouselList = homeData.findTemplateData(component, homeData.layoutTemplates);
                    if (carouselList != null && !carouselList.isEmpty()) {
                        CouponComponentItem carouselComponent = new CouponComponentItem(component);
                        int shopId = AppConfig.INSTANCE.getShopId();
                        LayoutTemplateListItem carousel = new LayoutTemplateListItem<>(shopId, "", carouselList);
                        homeData.commonList.add(new TemplateItem(carousel, carouselComponent));
                    }
                } else if (componentName.matches("SpTheme\\wAd")) {
                    // Each of the remaining branches hands the component to addLayoutItems with a
                    // different item factory, which decides the item type built from the template
                    // data.
                    homeData.addLayoutItems(new ItemFactory.VideoItemFactory(), component, homeData.layoutTemplates);
                } else if (componentName.matches("SpTheme\\wPd")) {
                    homeData.addLayoutItems(new ItemFactory.ProductItemFactory(), component, homeData.layoutTemplates);
                } else if (componentName.matches("SpHotSpot\\wAd")) {
                    homeData.addLayoutItems(new ItemFactory.GridItemFactory(), component, homeData.layoutTemplates);
                } else if (componentName.matches("SpHotSpot\\wText")) {
                    homeData.addLayoutItems(new ItemFactory.ListItemFactory(), component, homeData.layoutTemplates);
                } else if (componentName.equals("SpBanner")) {
                    homeData.addLayoutItems(new ItemFactory.ImageItemFactory(), component, homeData.layoutTemplates);
                } else if (componentName.equals("SpImage")) {
                    homeData.addLayoutItems(new ItemFactory.TextItemFactory(), component, homeData.layoutTemplates);
                }
            }
        }
        ArrayList<HomeItem> commonList = fragment.homeData.commonList;

        HomeV2Fragment homeV2Fragment = (HomeV2Fragment) fragment;
        SectionItemDecoration spacingDecoration = homeV2Fragment.spacingDecoration;
        // Seat maps and positions from the previous build are cleared first; the list is rebuilt
        // each time, so stale positions would point at unrelated items.
        spacingDecoration.seatAssigner.seatMap.clear();
        spacingDecoration.groupAssigner.seatMap.clear();
        homeV2Fragment.dividerDecoration.positions.clear();

        SectionBackgroundDecoration dividerDecoration = homeV2Fragment.dividerDecoration;
        // The two groups record the first and last positions of items of view types 1005/1006 and
        // 1007/1008 respectively.
        SectionBackgroundDecoration.SectionGroup nonDivider = dividerDecoration.new SectionGroup();
        SectionBackgroundDecoration.SectionGroup divider = dividerDecoration.new SectionGroup();
        // 記錄每組 item 的第一個與最後一個位置
        for (int position = 0; position < commonList.size(); position++) {
            int viewType = commonList.get(position).getType();
            switch (viewType) {
                case 1005:
                case 1006:
                    // A field still at -1 means the group's first position is unset, so only the
                    // earliest matching item sets first, while every match overwrites last. For
                    // view types [1005, 1007, 1006], nonDivider spans 0 to 2 and divider spans 1
                    // to 1.
                    if (!(nonDivider.first.viewType != -1 && nonDivider.first.position != -1)) {
                        nonDivider.first.position = position;
                        nonDivider.first.viewType = viewType;
                    }
                    nonDivider.last.position = position;
                    nonDivider.last.viewType = viewType;
                    break;
                case 1007:
                case 1008:
                    if (!(divider.first.viewType != -1 && divider.first.position != -1)) {
                        divider.first.position = position;
                        divider.first.viewType = viewType;
                    }
                    divider.last.position = position;
                    divider.last.viewType = viewType;
                    break;
                default:
                    break;
            }
        }
        // Both ranges are handed to the background decoration only after the whole list is
        // scanned, since the last position is known only then.
        dividerDecoration.markGroupPositions(nonDivider);
        dividerDecoration.markGroupPositions(divider);

        SectionClickAdapter adapter = homeV2Fragment.adapter;
        FragmentActivity activity = homeV2Fragment.getActivity();
        ViewPager pager = homeV2Fragment.getActivity().findViewById(R.id.shop_main_pager);
        // The adapter is given the hosting activity and its main ViewPager before the new list
        // replaces its items.
        adapter.activity = activity;
        adapter.pager = pager;
        homeV2Fragment.adapter.items = commonList;
        homeV2Fragment.adapter.notifyDataSetChanged();
    }

    /**
     * hot sale 查詢失敗時 fallback 成空資料
     */
    public static Publisher hotSaleRankingFallback(Throwable e) throws Exception {
        // Builds a response for the same query arguments used in loadHomeLayout, but with an empty
        // ranking list. A failed ranking request therefore still leads on to the recommendation
        // request instead of ending the chain.
        HotSaleRankingListQuery query = new HotSaleRankingListQuery(AppConfig.INSTANCE.getShopId(), 4, "weekly");
        HotSaleRankingListQuery.Data data = new HotSaleRankingListQuery.Data(new ArrayList<>());
        Response.Builder<HotSaleRankingListQuery.Data> builder = Response.builder(query);
        builder.data(data);
        return Flowable.just(builder.build());
    }

    @Override
    public void onLoadMore() {
        // Requests the next page from the current pageIndex and targetIds; an empty or null result
        // changes nothing.
        this.addDisposable(TorlaNixApiClient.getRecommendSalePages(this.createRecommendValue())
                .subscribeWith(new SafeSubscriber<RecommendTelreMexReturnCode>() {
                    @Override
                    public void onNext(@NonNull RecommendTelreMexReturnCode response) {
                        if (response != null && response.Data != null && !response.Data.isEmpty()) {
                            HomeItemBuilder homeData = HomeLayoutFragment.this.homeData;
                            // New sale pages are appended only when the home template had an
                            // SpRcmdCatOfficial component. Without it, the adapter is still
                            // notified and pageIndex still advances.
                            if (homeData.recommendComponent != null && response.Data != null && !response.Data.isEmpty()) {
                                for (SalePageShort salePage : response.Data) {
                                    TextComponentItem salePageComponent = new TextComponentItem(homeData.recommendComponent);
                                    SalePageItemWrapper wrapper = new SalePageItemWrapper<>(salePage, "");
                                    homeData.commonList.add(new SalePageItem(wrapper, salePageComponent, homeData.salePageIndex++));
                                }
                            } else {
                                String componentName = homeData.recommendComponent != null ? homeData.recommendComponent.ComponentName : null;
                            }
                            ((HomeV2Fragment) HomeLayoutFragment.this).adapter.notifyDataSetChanged();
                            // Example: after the first load has set pageIndex to 50, this call
                            // requests from 50, and a non-empty page moves it to 100.
                            HomeLayoutFragment.this.pageIndex += 50;
                        }
                    }
                }));
    }

    /**
     * The requests run strictly one after another, and each flatMap stores its result in a field
     * before starting the next. updateHomeItems runs after recommendations and again after
     * discount events, so the list appears before coupons and promotions are known.
     */
    public void loadHomeLayout() {
        int shopId = AppConfig.INSTANCE.getShopId();
        Flowable<ArrayList<InfoModuleItemOfficial>> flowable = PropertyReferenceFactory
                .wrap(TorlaNixApiClient.instance.webApiService.getShopAllHomeLayoutTemplate(shopId))
                .flatMap(new Function<ArrayList<LayoutTemplateCodeAndData>, Flowable<ArrayList<InfoModuleItemOfficial>>>() {
                    @Override
                    public Flowable<ArrayList<InfoModuleItemOfficial>> apply(@NonNull ArrayList<LayoutTemplateCodeAndData> layoutTemplateCodeAndData) throws Exception {
                        // Stored before the null check, so a null response leaves layoutTemplates
                        // null and updateHomeItems builds an empty template map.
                        layoutTemplates = layoutTemplateCodeAndData;
                        if (layoutTemplateCodeAndData != null) {
                            LayoutTemplateCodeAndData spRcmd = StringUtils.find(layoutTemplateCodeAndData, new SpRcmdCatOfficialFilter(HomeLayoutFragment.this));
                            // Cleared on each load so ids from an earlier load are not sent again.
                            targetIds.clear();
                            if (spRcmd != null && spRcmd.Data != null && targetIds != null) {
                                for (LayoutTemplateData layoutTemplateData : spRcmd.Data) {
                                    // A non-empty target id is parsed with Integer.valueOf, which
                                    // throws on non-numeric text; the onErrorResumeNext that
                                    // follows this chain catches that error.
                                    targetIds.add(
                                            !layoutTemplateData.getTargetInfo().getTargetId().isEmpty() ?
                                                    Integer.valueOf(layoutTemplateData.getTargetInfo().getTargetId()) :
                                                    Integer.valueOf(0));
                                }
                            }

                            LayoutTemplateCodeAndData spBlog = StringUtils.find(layoutTemplates, new SpBlogOfficialFilter(HomeLayoutFragment.this));
                            if (spBlog != null && spBlog.Data != null && !spBlog.Data.isEmpty()) {
                                InfoModuleOfficialValues infoModuleOfficialValues = createInfoModuleRequest(spBlog.Data);
                                // LinkedHashMap keeps insertion order, so two clients give six
                                // entries: infos[0].InfoModuleId, infos[0].InfoModuleType,
                                // infos[0].Order, then the same three for infos[1].
                                HashMap params = new LinkedHashMap<>();
                                int size = infoModuleOfficialValues.infoModuleClients.size();
                                for (int i = 0; i < size; i++) {
                                    InfoModuleClientOfficial client = infoModuleOfficialValues.infoModuleClients.get(i);
                                    params.put("infos[" + i + "].InfoModuleId", client.InfoModuleId);
                                    params.put("infos[" + i + "].InfoModuleType", client.InfoModuleType);
                                    params.put("infos[" + i + "].Order", String.valueOf(client.Order));
                                }
                                return PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.webApiService
                                        .getInfoModuleOfficial(infoModuleOfficialValues.shopId, params));
                            }
                        }
                        // When there is no blog template, or it has no data, an empty info module
                        // list is passed on and no info module request is made.
                        return Flowable.just(new ArrayList());
                    }
                });

        Flowable<RecommendTelreMexReturnCode> recommendFlowable = flowable
                .onErrorResumeNext((Throwable throwable) -> Flowable.just(new ArrayList<>()))
                .flatMap(new Function<ArrayList<InfoModuleItemOfficial>, Publisher<RecommendTelreMexReturnCode>>() {
                    @Override
                    public Publisher<RecommendTelreMexReturnCode> apply(@NonNull ArrayList<InfoModuleItemOfficial> infoModuleItemOfficials) throws Exception {
                        infoModules = infoModuleItemOfficials;

                        // Whatever the ranking outcome, fetchHotSaleRanking goes on to request the
                        // first recommendation page.
                        return TorlaNixApiClient.sendRequest(
                                new HotSaleRankingListQuery(
                                        AppConfig.INSTANCE.getShopId(),
                                        4,
                                        "weekly"
                                ))
                                .onErrorResumeNext(HomeLayoutFragment::hotSaleRankingFallback)
                                .flatMap(response -> fetchHotSaleRanking((Response) response));
                    }
                });

        Flowable<DiscountEventListReturnCode> discountEventFlowable = recommendFlowable
                .flatMap(new Function<RecommendTelreMexReturnCode, Flowable<DiscountEventListReturnCode>>() {
                    @Override
                    public Flowable<DiscountEventListReturnCode> apply(RecommendTelreMexReturnCode recommendTelreMexReturnCode) throws Exception {
                        recommendTelreMex = recommendTelreMexReturnCode;

                        // First build of the list; eCoupons and promotions still hold their
                        // initial or previously loaded values at this point.
                        updateHomeItems(HomeLayoutFragment.this);

                        // pageIndex advances only when the first page returned data; otherwise
                        // onLoadMore asks again from 0.
                        if (recommendTelreMex != null && recommendTelreMex.Data != null && !recommendTelreMex.Data.isEmpty()) {
                            pageIndex += 50;
                        }

                        int shopId = AppConfig.INSTANCE.getShopId();
                        int discountEventType = AppConfig.discountEventType;
                        // Discount events are requested with fixed arguments, and the result feeds
                        // the second list build below.
                        return PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.webApiService
                                .getDiscountEventList(
                                        shopId,
                                        discountEventType,
                                        "Newest",
                                        0,
                                        30,
                                        "All",
                                        "AndroidApp"));
                    }
                });

        this.addDisposable(discountEventFlowable
                .subscribeWith(new SafeSubscriber<DiscountEventListReturnCode>() {
                    @Override
                    public void onNext(@NonNull DiscountEventListReturnCode response) {
                        // Coupons and promotions are replaced only when the return code equals
                        // API0001, ignoring case. Otherwise the previous values are kept, and the
                        // list is rebuilt either way.
                        if ("API0001".equalsIgnoreCase(response.getReturnCode())) {
                            eCoupons = response.getData().getCyteRoList();
                            promotions = response.getData().getPromotionList();
                        }

                        updateHomeItems(HomeLayoutFragment.this);
                    }
                })
        );
    }

    @Override
    public void onRefresh() {
        // The visible list is emptied first, then pageIndex is reset to 0 so the reload requests
        // the first recommendation page again.
        SectionClickAdapter adapter = ((HomeV2Fragment) this).adapter;
        adapter.items.clear();
        adapter.notifyDataSetChanged();

        pageIndex = 0;
        this.onLoadingStart();
        loadHomeLayout();
    }

    /**
     * Reads pageIndex and targetIds at call time, so the request reflects whatever paging and
     * category ids were set before it.
     */
    public final RecommendTelreMexValue createRecommendValue() {
        RecommendTelreMexValue recommendTelreMexValue = new RecommendTelreMexValue();
        recommendTelreMexValue.shopId = AppConfig.INSTANCE.getShopId();
        recommendTelreMexValue.orderby = "Newest";
        recommendTelreMexValue.startIndex = pageIndex;
        recommendTelreMexValue.maxCount = 50;
        recommendTelreMexValue.cidList = targetIds;

        return recommendTelreMexValue;
    }

    /**
     * Creates one client entry per template data item, in list order, copying the target id,
     * target type and order.
     */
    private InfoModuleOfficialValues createInfoModuleRequest(ArrayList<LayoutTemplateData> data) {
        InfoModuleOfficialValues infoModuleOfficialValues = new InfoModuleOfficialValues();
        infoModuleOfficialValues.shopId = AppConfig.INSTANCE.getShopId();
        for (int i = 0; i < data.size(); i++) {
            LayoutTemplateData client = data.get(i);
            InfoModuleClientOfficial infoModuleClientOfficial = new InfoModuleClientOfficial();
            infoModuleClientOfficial.InfoModuleId = client.getTargetInfo().getTargetId();
            infoModuleClientOfficial.InfoModuleType = client.getTargetInfo().getTargetType();
            infoModuleClientOfficial.Order = client.getOrder();
            infoModuleOfficialValues.infoModuleClients.add(infoModuleClientOfficial);
        }

        return infoModuleOfficialValues;
    }

    public Publisher<RecommendTelreMexReturnCode> fetchHotSaleRanking(Response result) throws Exception {
        Object data = result.getData();
        // hotSaleRankings is overwritten only when the response carries a ranking list; otherwise
        // it keeps its earlier value.
        if (data != null && ((HotSaleRankingListQuery.Data) data).getHotSaleRankingList() != null) {
            HomeLayoutFragment.this.hotSaleRankings = HotSaleItem.fromHotSaleList(
                    ((HotSaleRankingListQuery.Data) result.getData()).getHotSaleRankingList()
            );
        }

        // Uses the current pageIndex, which is 0 after onRefresh.
        return TorlaNixApiClient.getRecommendSalePages(
                HomeLayoutFragment.this.createRecommendValue());
    }

    @Override
    public void onDestroyView() {
        // Reset so a recreated view starts paging from the first recommendation page.
        this.pageIndex = 0;
        super.onDestroyView();
    }

}
