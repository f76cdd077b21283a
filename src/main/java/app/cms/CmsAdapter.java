/*
 * Shows a list of CMS modules and handles taps on them. Each CmsItem in items supplies its view
 * type, and onCreateViewHolder maps types 0 to 16 to a holder built with one of the adapter's
 * listener fields. onBindViewHolder binds the item and asks the host for more items near the end
 * of the list. The click listeners report analytics using the page name chosen in the constructor.
 * Banner and blog taps then pass the decoded URL to handleNaviUrl, which chooses between an APK
 * download, opening or installing a configured payment app, and the deep-link resolver with web
 * fallbacks. The listener fields are public and are handed to holders only when the holders are
 * created, so a replacement must be set before that.
 */
package app.cms;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.cms.views.CmsSmallProductComponentView;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.data.model.cms.model.data.CmsProduct;
import com.torlanix.data.model.cms.model.data.CmsPromotion;
import com.torlanix.data.model.salepagev2info.SalePageKindDef;

import app.util.StringUtils;
import app.main.Layouts;
import app.main.Strings;
import app.analytics2.AnalyticsEvents;
import app.cms.holder.BannerColumnsViewHolder;
import app.cms.holder.BaseBannerViewHolder;
import app.cms.holder.BlogViewHolder;
import app.cms.holder.CarouselViewHolder;
import app.cms.holder.CarouselViewHolder2;
import app.cms.holder.CmsProductViewHolder;
import app.cms.holder.CmsTitleViewHolder;
import app.cms.holder.GridViewHolder;
import app.cms.holder.MultiBannerViewHolder;
import app.cms.holder.ProductAViewHolder;
import app.cms.holder.PromotionViewHolder;
import app.cms.holder.QuickEntryViewHolder;
import app.cms.holder.SingleBannerViewHolder;
import app.cms.holder.IxroRixFooterViewHolder;
import app.cms.holder.IxroRixItemViewHolder;
import app.cms.holder.TextViewHolder;
import app.cms.holder.TimerViewHolder;
import app.cms.holder.TripleColumnViewHolder;
import app.cms.item.BlogItemData;
import app.cms.item.CmsItem;
import app.banner.CmsItemAdapter;
import app.banner.CmsTitleView;
import app.settings.AppConfig;
import app.config.model.PaymentMethod;
import app.common.ui.feature.FeatureMarker;
import app.module.api.attach.AttachListener;
import app.ui.custom.FragmentScrollBinder.ListPresenterHost;
import app.ui.helper.ApkDownloader;
import app.theme.UiHelper;
import app.deeplink.DeepLinkResolver;
import app.ui.dialog.CoroutineUtils;
import app.cms.action.ActivityRoute;
import app.navigation2.Navigator;
import kotlin.Unit;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class CmsAdapter extends CmsItemAdapter {

    /**
     * Overwritten by the constructor, and passed to the product views of types 6 and 13.
     */
    public PageType2 pageType = PageType2.MainPage;
    public Context context;
    /**
     * Sent as the page argument of every selectContent call in this class. It is set for all three
     * page types, because the constructor's switch covers each enum value.
     */
    public String pageName;
    /**
     * Appended as a query parameter to navigation URLs when analytics is enabled. This class never
     * assigns it.
     */
    public String serviceType;
    /**
     * The backing list: its size is the item count, its elements' getType() values are the view
     * types, and adapter positions index it directly.
     */
    public List<CmsItem> items = new ArrayList<>();
    /**
     * Receives onLoadMore requests; when it is null, loadMore does nothing.
     */
    @Nullable public ListPresenterHost callback;

    /**
     * Resolves pageName from the page type as a localized string, so that every analytics event
     * from this adapter names the page.
     */
    public CmsAdapter(Context context, PageType2 pageType, ListPresenterHost callback) {
        this.context = context;
        this.pageType = pageType;
        switch (pageType) {
            case MainPage:
                pageName = context.getString(Strings.fa_home);
                break;
            case HiddenPage:
                pageName = context.getString(Strings.fa_hidden_page);
                break;
            case CustomPage:
                pageName = context.getString(Strings.fa_custom_page);
                break;
        }
        this.callback = callback;
    }

    /**
     * Forwards to the host when one is set, and always returns Kotlin's Unit.
     */
    public Unit loadMore() {
        if (this.callback != null) {
            this.callback.onLoadMore();
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The value must be one of the types onCreateViewHolder handles (0 to 16).
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }


    public interface ProductListener {
        void onProductClick(CmsProduct option, String productTitle);

        /** Tracks a tapped product under the label (onProductClick does the tracking). */
        default void trackClick(CmsProduct option, String label) {
            onProductClick(option, label);
        }
    }

    /**
     * The default product handler only reports analytics. A hidden sale page is identified by its
     * sale page code, any other page by its sale page id as text, and a missing value is sent as
     * "". Example: a product whose status is Hidden and whose code is null is reported with page
     * id "".
     */
    public ProductListener productListener = (option, productTitle) -> {

        String pageId;
        if (SalePageKindDef.Hidden.toString().equals(option.getStatusDef())) {
            pageId = option.getSalePageCode() != null ? option.getSalePageCode() : "";
        } else {
            pageId = option.getSalePageId() != null ? Objects.toString(option.getSalePageId(), "") : "";
        }

        AnalyticsEvents.selectContent(
                productTitle,
                pageId,
                option.getTitle(),
                pageName,
                null,
                null);
    };

    public interface BannerListener {
        void onBannerClick(CmsBannerMaterial banner);
    }

    public BannerListener bannerListener = new BannerListener() {
        @Override
        public void onBannerClick(CmsBannerMaterial material) {
            // A null material, or a null or empty target URL, makes the tap do nothing.
            if (material != null) {
                final String url = material.getNaviTargetUrl();
                if (url != null && !url.isEmpty()) {
                    String decodeUrl = decodeUrl(url);
                    // Tel links skip analytics but are still passed to handleNaviUrl.
                    if (!isTelUrl(decodeUrl)) {
                        // Category, action and label come from the material itself, resolved
                        // against the adapter's context.
                        AnalyticsEvents.trackEventWithLabel(material.getGaCategory(context),
                                material.getGaAction(context),
                                material.getGaLabel(context));
                        // The two brand spotlight materials are reported under the spotlight
                        // title. For Brand002 the action tells a carousel from a static banner by
                        // whether getStrCarousel() is null, while Brand001 keeps its id as the
                        // action.
                        if ("Brand001".equals(material.getMaterialId()) || "Brand002".equals(material.getMaterialId())) {
                            String actionString = material.getMaterialId();
                            if ("Brand002".equals(material.getMaterialId())) {
                                actionString = material.getStrCarousel() == null ?
                                        context.getString(Strings.fa_cms_brand002_static) : context.getString(Strings.fa_cms_brand002_carousel);
                            }
                            AnalyticsEvents.selectContent(
                                    actionString,
                                    null,
                                    context.getString(Strings.fa_cms_brand_spotlight),
                                    pageName,
                                    null,
                                    decodeUrl);
                        } else {
                            // Every other material is reported by its own id and title, with the
                            // decoded URL.
                            AnalyticsEvents.selectContent(
                                    material.getMaterialId(),
                                    null,
                                    material.getTitle(),
                                    pageName,
                                    null,
                                    decodeUrl);
                        }
                    }
                    handleNaviUrl(decodeUrl);
                }
            }
        }
    };

    public interface ItemListener {
        void onItemClick(String url);
    }

    /**
     * The item listener of the blog rows: it ignores the click itself and gives the YouTube opener
     * the adapter's context and page name.
     */
    public static class VideoClickCallback implements ItemListener {
        public final CmsAdapter adapter;

        public VideoClickCallback(CmsAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(String url) {
        }
    }

    /**
     * Every blog row holder gets this listener, and its onItemClick does nothing.
     */
    public ItemListener itemListener = new VideoClickCallback(this);

    public interface BlogListener {
        void onBlogClick(BlogItemData item);
    }

    /**
     * The media type is compared as "video", so a null media type counts as an image here.
     */
    public BlogListener blogListener = item -> {
        // Only a null link is skipped here: an empty link is still reported to analytics, and
        // handleNaviUrl then ignores it.
        final String url = item.model.getLinkUrl();
        if (url != null) {
            String decodeUrl = decodeUrl(url);
            if (!isTelUrl(decodeUrl)) {
                if ("video".equals(item.model.getMediaType())) {
                    AnalyticsEvents.selectContent(
                            context.getString(Strings.fa_cms_blog001_video),
                            null,
                            Objects.toString(item.title.getTitle(), ""),
                            pageName,
                            null,
                            decodeUrl);
                } else {
                    AnalyticsEvents.selectContent(
                            context.getString(Strings.fa_cms_blog001_image),
                            null,
                            Objects.toString(item.title.getTitle(), ""),
                            pageName,
                            null,
                            decodeUrl);
                }
            }
            handleNaviUrl(decodeUrl);
        }
    };

    public interface BlogTextListener {
        void onBlogTextClick(String url, String content);
    }

    /**
     * Handed to text rows; it does nothing by default.
     */
    public BlogTextListener blogTextListener = (url, title) -> {
    };

    public interface PromotionListener {
        void onPromotionClick(String url);
    }

    /**
     * The promotion module's listener: a tapped promotion is tracked by its id and name under the
     * label the page passes, on this adapter's page.
     */
    public static class CmsPromotionActionHandler implements PromotionListener {
        public final CmsAdapter adapter;

        public CmsPromotionActionHandler(CmsAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onPromotionClick(String url) {
        }

        /**
         * The promotion id is sent as text through String.valueOf, and the page name is read from
         * the owning adapter at call time.
         */
        public void trackClick(CmsPromotion promotion, String label) {
            AnalyticsEvents.selectContent(
                    label,
                    String.valueOf(promotion.getId()),
                    promotion.getName(),
                    adapter.pageName,
                    null,
                    null);
        }
    }

    /**
     * Its onPromotionClick does nothing; trackClick is reached only through the concrete type.
     */
    public PromotionListener promotionListener = new CmsPromotionActionHandler(this);

    public interface IxroRixListener {
        void onIxroRixClick(String staffId, String label, String desc);
    }

    /**
     * The staff, footer and quick entry listeners below are no-ops unless a page replaces them
     * before their holders are created.
     */
    public IxroRixListener ixroRixListener = (staffId, label, desc) -> {
    };

    public interface StaffFooterListener {
        void onStaffFooterClick(String url);
    }

    public StaffFooterListener staffFooterListener = url -> {
    };

    public interface QuickEntryListener {
        void onQuickEntryClick(String url, String label, String state);
    }

    public QuickEntryListener quickEntryListener = (url, label, state) -> {
    };

    /**
     * Percent-decodes the URL as UTF-8. A null input is treated as "", so the result is never null
     * and isTelUrl can call startsWith on it. URLDecoder also turns '+' into a space, so "a+b%2Fc"
     * becomes "a b/c". A malformed escape such as "%zz" makes URLDecoder throw
     * IllegalArgumentException, which this method does not catch.
     */
    private static String decodeUrl(final String urlString) {
        String url = urlString == null ? "" : urlString;

        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            String errMsg = "Url decode error: " + ex;
        }

        return url;
    }

    /**
     * The match is case-sensitive, so "TEL:123" does not count as a tel link.
     */
    private static boolean isTelUrl(final String url) {
        return url.startsWith("tel:");
    }

    /**
     * Chooses one action per URL, checked in this order: an APK link for this shop, a payment-app
     * redirect, then the deep-link resolver. A null or empty URL is ignored.
     */
    private void handleNaviUrl(String urlString) {

        if (urlString != null && !urlString.isEmpty()) {
            if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
                urlString = Uri.parse(urlString)
                        .buildUpon()
                        .appendQueryParameter("serviceType", serviceType)
                        .build()
                        .toString();
            }

            // Only the path is matched, so the host and the query (including the appended
            // serviceType) do not affect the APK test.
            String uriPath = Uri.parse(urlString).getPath();
            // Example: with server "ABC" and shop id 12, the path must be
            // "/appgen/abc/public/12/apk/android_app_abc12.apk". The server name is lower-cased in
            // both places where it appears.
            boolean matchApkPattern = uriPath == null ? false :
                    Pattern.compile("/appgen/" +
                            AppConfig.INSTANCE.getCmsServer2().toLowerCase() +
                            "/public/" +
                            AppConfig.INSTANCE.getShopId() +
                            "/apk/android_app_" +
                            AppConfig.INSTANCE.getCmsServer2().toLowerCase() +
                            AppConfig.INSTANCE.getShopId() +
                            ".apk")
                            .matcher(uriPath)
                            .matches();
            if (matchApkPattern) {
                // The context must be an Activity here, because it is cast.
                ApkDownloader apkDownloader = new ApkDownloader((Activity) context);
                apkDownloader.requestDownloadPermission();
            } else if (Uri.parse(urlString).isHierarchical()
                    && "com-pxmart-pxpay".equals(Uri.parse(urlString).getQueryParameter("schemeRedirect"))) {
                // The package name, minimum version, component name and app name all come from the
                // configured redirect info. An installed app of at least that version is opened
                // directly at the configured component.
                String pxPackageName = AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getPackageName();
                int pxVersionCode = AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getMinSupportVersion();
                if (StringUtils.isAppInstalled(context, pxPackageName, pxVersionCode)) {
                    ComponentName componentName = new ComponentName(
                            pxPackageName,
                            AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getComponentName());
                    Intent intent = new Intent()
                            .setComponent(componentName)
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // The store intent is prepared in advance but started only from the dialog's
                    // positive button; the other button does nothing.
                    Intent downloadAppIntent = new Intent()
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setData(Uri.parse("market://details?id=" + pxPackageName));
                    UiHelper.buildConfirmDialog(
                            context,
                            null,
                            String.format(
                                    context.getString(Strings.shop_brand_o2o_app_not_install_message),
                                    AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getAppName()),
                            (dialog, which) -> context.startActivity(downloadAppIntent),
                            context.getString(Strings.shop_brand_o2o_app_not_install_download),
                            NoOpClickListener.INSTANCE
                    ).show();
                }
            } else {
                // The context is cast to Activity. When no feature marker is found, the URL is
                // silently dropped.
                FeatureMarker provider = UiHelper.findFeatureMarker((Activity) context);

                if (provider != null) {
                    // A URL the resolver recognises is opened through its route; otherwise a
                    // referral URL goes to the in-app web view and any other URL goes to openUrl.
                    AttachListener route = ((DeepLinkResolver) provider).resolveUrl(urlString);

                    if (route != null) {
                        route.onAttach(context);
                    } else {
                        if (CoroutineUtils.isReferralUrl(urlString, false)) {
                            CoroutineUtils.startWebView(context, urlString, false);
                        } else {
                            CoroutineUtils.openUrl((Activity) context, urlString);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the promotion by its id.
     */
    public static void openPromotion(Context context, CmsPromotion promotion) {
        Navigator.openPromotion(context, promotion.getId(), false);
    }

    /**
     * Hidden sale pages open by their sale page code, others by their sale page id. When the
     * needed value is null, nothing opens.
     */
    public static void openSalePage(Context context, CmsProduct option) {
        if (SalePageKindDef.Hidden.toString().equals(option.getStatusDef())) {
            if (option.getSalePageCode() != null) {
                ((ActivityRoute) CoroutineUtils.createHiddenSalePageByCode(option.getSalePageCode())).onAttach(context);
            }
        } else if (option.getSalePageId() != null) {
            ((ActivityRoute) CoroutineUtils.createNormalSalePageRequest(option.getSalePageId())).onAttach(context);
        }
    }

    /**
     * Every holder from onCreateViewHolder extends BaseBannerViewHolder, so the cast holds.
     * Example: with 30 items, binding position 21 leaves 9 items below it and triggers a request,
     * while position 20 leaves 10 and does not.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((BaseBannerViewHolder) holder).bind(items.get(position));
        // Ask for the next page when fewer than 10 items remain below this position
        if (((items.size() - position) < 10) && isAutoRefresh && !isEmptyHidden) {
            // The flag is set before loadMore, so later binds skip the request while it stays
            // true.
            isEmptyHidden = true;
            loadMore();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BaseBannerViewHolder holder = null;

        // The carousel layout is shared by types 0 and 5, and the columns layout by types 2, 3, 4
        // and 12, so the holder type decides how the same views are filled. Every banner-style
        // holder shares bannerListener.
        switch (viewType) {
            case 0: {
                holder = new CarouselViewHolder2(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_item_view_carousel, parent, false), bannerListener);
                break;
            }
            case 1: {
                holder = new MultiBannerViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_item_view_carousel_with_two_img, parent, false), bannerListener);
                break;
            }
            case 2: {
                holder = new SingleBannerViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_item_view_columns, parent, false), bannerListener);
                break;
            }
            case 3: {
                holder = new TripleColumnViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_item_view_columns, parent, false), bannerListener);
                break;
            }
            case 4: {
                holder = new GridViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_item_view_columns, parent, false), bannerListener);
                break;
            }
            case 5: {
                holder = new CarouselViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_item_view_carousel, parent, false), bannerListener);
                break;
            }
            // The product types 6 and 13 build their view in code from the adapter's context and
            // page type instead of inflating a layout.
            case 6: {
                holder = new CmsProductViewHolder(
                        new CmsSmallProductComponentView(this.context, null, this.pageType), productListener);
                break;
            }
            case 7: {
                holder = new CmsTitleViewHolder(new CmsTitleView(this.context));
                break;
            }
            case 8: {
                holder = new BlogViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_blog_view, parent, false), blogListener, itemListener);
                break;
            }
            case 9: {
                holder = new TextViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_blog_text_view, parent, false), blogTextListener);
                break;
            }
            case 10: {
                holder = new TimerViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_countdown_timer_view, parent, false));
                break;
            }
            case 11: {
                holder = new PromotionViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_promotion, parent, false), promotionListener);
                break;
            }
            case 12: {
                holder = new BannerColumnsViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_item_view_columns, parent, false), bannerListener);
                break;
            }
            case 13: {
                holder = new ProductAViewHolder(
                        new CmsSmallProductComponentView(this.context, null, this.pageType), productListener);
                break;
            }
            case 14: {
                holder = new IxroRixItemViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.ixrorix_item_view, parent, false), ixroRixListener);
                break;
            }
            case 15: {
                holder = new IxroRixFooterViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_staff_board_footer, parent, false), staffFooterListener);
                break;
            }
            case 16: {
                holder = new QuickEntryViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(Layouts.cms_quick_entry_module, parent, false), quickEntryListener);
                break;
            }
            default:
                break;
        }

        return holder;
    }

    /**
     * Each time a countdown row comes back on screen, it is updated with the current time, so it
     * shows the time left now rather than the value from when it was last bound.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(((BaseBannerViewHolder) holder));
        if (((BaseBannerViewHolder) holder) instanceof TimerViewHolder) {
            ((TimerViewHolder) ((BaseBannerViewHolder) holder)).updateCountdown(System.currentTimeMillis(), true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only forwards to the superclass; no holder needs extra work on detach.
        super.onViewDetachedFromWindow(((BaseBannerViewHolder) holder));
    }
}
