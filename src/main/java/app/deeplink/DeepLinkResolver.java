/*
 * Turns three kinds of input into an AttachListener navigation target, or null when nothing
 * applies: a raw URL string, a layout template's target info, and a notification message.
 * resolveUrl checks its input in a fixed order. It handles dial links first, then configured
 * external-browser patterns, then the package whitelist, then dynamic links, then a host check
 * against the configured servers, then this shop's ref paths, and finally a long chain of path
 * rules. resolveLayoutTarget and resolveMessageTarget switch on the ordinal of an enum looked up
 * by name. For free-form links they call back into resolveUrl and fall back to a plain web
 * request. matchGroupInt and isValidId share the INVALID_PARAM_ID sentinel for a failed number
 * match, and the only instance state is mArguments, read by one message case.
 */
package app.deeplink;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.activity.ActivityDetailActivity;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.layout.LayoutTargetInfo;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.px.telremex.PxTelreMexMainFragment;

import app.analytics2.AnalyticsEvents;
import app.api.ApiUrls;
import e.a.q3.pagetype.ListMode;
import e.a.q3.pagetype.PageType2;
import app.cms.action.ActivityRoute;
import app.cms.action.ContentRoute;
import app.common.ui.feature.FeatureMarker;
import app.config.model.ModuleKind;
import app.config.model.PaymentMethod;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.dynamiclink.DynamicLinkHandler;
import app.link.type.LinkType;
import app.brivanor.MemberCardSettingFragment;
import app.zenmetix.BrivaNorFragment;
import e.a.h.a.date.LoyaltyPointFragment;
import app.module.api.attach.AttachListener;
import app.navigation2.FragmentNavigation;
import app.navigation2.Navigator;
import app.pagecache.StoreListFragment;
import app.resources.string.StringIds;
import app.retailstore.select.RetailStoreManager;
import app.main.rewardpoint.RewardPointTabsFragment;
import app.salepage.TelreMexFragment;
import app.salepage.SalePageOrderType;
import app.salepage.SearchOrderType;
import app.salepage.list2.ServiceType;
import app.settings.AppConfig;
import app.settings.ChainType;
import app.settings.ExternalBrowserPrefs;
import app.settings.StringListTypeToken;
import app.tagcategory.TagCategoryFragment;
import app.theme.UiHelper;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;
import app.ui.dialog.UrlMatcher;
import app.ui.dialog.UrlParamParser;
import app.ui.helper.CrashReporter;
import app.ui.helper.DialAction;
import app.ui.helper.ShopType;
import app.webview.InvoiceDetailAltFragment;
import app.webview.InvoiceDetailFragment;
import app.webview.LoginWebFragment;
import app.webview.PrivacyFragment;
import app.webview.QuestionFragment;
import app.webview.QuestionInsertFragment;
import app.webview.RegularOrderFragment;
import app.webview.SoftInputWebFragment;
import app.webview.ThirdPartyPaymentFragment;
import app.webview.PaymentRedirectType;
import app.webview.TradeDetailFragment;
import app.webview.TradeDetailV2Fragment;
import app.util.PropertyReferenceFactory;
import app.cms.action.ContentRoute;
import app.util.StringUtils;
import kotlin.text.Charsets;
import notify.ui.NotifyTab;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each resolve method builds a fresh route object per call and keeps no results. Only
 * matchGroupInt, isValidId and the two private helpers are static, so these can be used without an
 * instance.
 */
public class DeepLinkResolver implements FeatureMarker {

    /**
     * A URL starting with this prefix becomes a DialAction before any decoding, pattern or host
     * check, so dial links never depend on the configured servers.
     */
    private static final String TEL_SCHEMA = "tel:";
    /**
     * matchGroupInt returns this sentinel when its pattern finds nothing, and isValidId compares
     * against it. The patterns capture only unsigned digit runs, so a real match can never produce
     * a negative value such as this one.
     */
    private static final int INVALID_PARAM_ID = -999;
    /**
     * On an ecoupon detail link, the mere presence of this query parameter, with any value
     * including an empty one, switches the detail source from "arg_from_other" to
     * "arg_from_promotion".
     */
    private static final String QUERY_PARAM_NAME_REDIRECT_ACTIVITY = "redirectactivity";

    /**
     * Read only by resolveMessageTarget for ordinal 58. A caller must set it before that call, or
     * that case returns null.
     */
    public Bundle mArguments = null;

    static {
        DeepLinkResolver.class.toString();
    }

    /**
     * Returns the first route whose rule matches, or null. Each early check returns before the
     * later ones run, so moving a block changes which handler wins for a URL that fits several of
     * them.
     */
    public AttachListener resolveUrl(String url) {
        if (url == null) {
            return null;
        }

        //handle dial
        if (url.startsWith(TEL_SCHEMA)) {
            // The DialAction receives the whole string, prefix included.
            return new DialAction(url);
        }

        // Built before the pattern scan because its getUrl() is the text the external-browser
        // patterns are matched against. It is also the value returned when one matches.
        UrlRedirectAction urlRedirectAction = new UrlRedirectAction(url);

        // load the url patterns that open in an external browser
        if (AppConfig.getExternalBrowserUrls().isEmpty()) {
            ExternalBrowserPrefs prefs = AppConfig.instance.getExternalBrowserPrefs();
            String json = prefs.getExternalBrowserListPrefs();
            // Gson yields null for a null or "null" JSON value, so the null check stores an empty
            // list instead and later iteration never meets null.
            ArrayList<String> list = (ArrayList<String>) ApiUrls.gson.fromJson(json, new StringListTypeToken().getType());
            AppConfig.setExternalBrowserUrls(list == null ? new ArrayList<>() : list);
        }

        boolean isExternalBrowserUrl = false;
        // Stops at the first pattern that matches. The order of patterns does not change the
        // result, only how many are tried.
        Iterator<String> iterator = AppConfig.getExternalBrowserUrls().iterator();
        while (iterator.hasNext()) {
            String externalUrlPattern = iterator.next();
            if (StringUtils.matchesRegex(urlRedirectAction.getUrl(), externalUrlPattern)) {
                isExternalBrowserUrl = true;
                break;
            }
        }

        if (isExternalBrowserUrl) {
            return urlRedirectAction;
        }

        // Tried only after the external-browser scan, so a URL matching both an external pattern
        // and the package whitelist opens in the browser.
        PackageRedirectAction packageRedirectAction = new PackageRedirectAction(url);

        if (packageRedirectAction.matchWhitelist()) {
            return packageRedirectAction;
        }

        final String lowercaseUrl;
        URL parsedUrl;
        try {
            // The URL is percent-decoded and then lowercased, so every later path rule sees
            // decoded lowercase text, for example "/SalePage/Index/%31%32" becomes
            // "/salepage/index/12". A bad escape such as "%zz" raises IllegalArgumentException,
            // and a string with no scheme such as "shop/1" raises MalformedURLException. Both
            // return null.
            lowercaseUrl = URLDecoder.decode(url, Charsets.UTF_8.name()).toLowerCase();
            parsedUrl = new URL(lowercaseUrl);
        } catch (MalformedURLException | UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }

        // java.net.URL gives an empty path, not null, for a host-only URL. Such a URL goes on and
        // reaches the home-page rule "(/v2/official/{0,1}|/{0,1})" further down.
        if (parsedUrl.getPath() == null) {
            return null;
        }

        // A substring test on the original, undecoded URL, placed before the host check. A URL
        // containing the configured server text anywhere, even in its query, becomes a dynamic
        // link without any host matching.
        if (url.contains(AppConfig.instance.getGraphQLServer2())) {
            return new DynamicLinkHandler(url);
        }

        // check host if matched
        boolean isMatchedHost = false;

        // Each of the four checks below sets the flag on its own. The host passes if it equals, or
        // is a subdomain of, any one of the configured names, compared case-insensitively by
        // isHostOf.
        if (parsedUrl.getHost() != null && isHostOf(parsedUrl.getHost(), AppConfig.instance.getDomain2())) {
            isMatchedHost = true;
        }
        if (parsedUrl.getHost() != null && isHostOf(parsedUrl.getHost(), AppConfig.instance.getServerSettings())) {
            isMatchedHost = true;
        }
        if (parsedUrl.getHost() != null && isHostOf(parsedUrl.getHost(), AppConfig.instance.getWebServer2())) {
            isMatchedHost = true;
        }

        // An empty default server URL is skipped here, so only non-empty configured names can
        // admit a host.
        if (parsedUrl.getHost() != null
                && !AppConfig.instance.getDefaultServerUrl().isEmpty()
                && isHostOf(parsedUrl.getHost(), AppConfig.instance.getDefaultServerUrl())) {
            isMatchedHost = true;
        }

        // A foreign host gives null. resolveLayoutTarget and message ordinal 42 treat that null as
        // "open as a web page".
        if (!isMatchedHost) {
            return null;
        }

        // Taken from the decoded, lowercased URL. This is the path every rule in the else-if chain
        // below is tested against.
        String path = parsedUrl.getPath();
        Uri uri = Uri.parse(lowercaseUrl);
        if (uri == null) {
            return null;
        }
        // Used only inside the ref branch. Its matchInteger and matchLong read capture group 1 and
        // give null when nothing is found, where matchGroupInt gives the sentinel instead.
        RegexMatcherUtil matcherUtil = new RegexMatcherUtil();
        String uriPath = uri.getPath();
        String pattern;

        // ref links of this shop
        if (uriPath != null && uriPath.matches("/(ref|v2/official/ref)/" + AppConfig.instance.getShopId() + "(/|/\\S*|)")) {
            // Re-parsed from the original URL, lowercased but not percent-decoded, so the
            // sub-rules here see the raw escapes and not the decoded text held in lowercaseUrl.
            uri = Uri.parse(url.toLowerCase());
            if (uri == null) {
                return null;
            }
            String uriPathLowerCase = uri.getPath();
            if (uriPathLowerCase == null) {
                return null;
            }
            // Most sub-rules pass PropertyReferenceFactory.matchesBuilt an optional
            // "(/v2/official|)" prefix builder, a path pattern, a label string and the path. The
            // number is then re-read with a simpler pattern, for example "/ref/123/salepage/456"
            // gives 456. A null from matchInteger returns null and does not fall through to later
            // sub-rules.
            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/salepage/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopSalePage()", uriPathLowerCase)) {
                Integer shopSalePageId = matcherUtil.matchInteger("/salepage/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopSalePageId != null) {
                    return CoroutineUtils.createNormalSalePageRequest(shopSalePageId);
                }
                return null;
            }
            // The rule is chosen on the lowercase path, but the page id is read from the
            // original-case URL with capture group 2 of the same pattern. Custom page ids
            // therefore keep their letter case.
            if (StringUtils.matchesRegex(uriPathLowerCase, ApiUrls.customPageUrlPattern())) {
                Uri uriWithUpperCase = Uri.parse(url);
                uriPath = uriWithUpperCase.getPath();
                if (uriPath == null) {
                    return null;
                }
                pattern = ApiUrls.customPageUrlPattern();
                Matcher matcher = Pattern.compile(pattern).matcher(uriPath);
                if (matcher.find()) {
                    String pageId = matcher.group(2);
                    // RetailStoreManager decides per page id whether a retail-store entry is shown
                    // instead of the plain custom page. The same decision is repeated in the main
                    // chain and in message ordinal 43.
                    RetailStoreManager manager = new RetailStoreManager(TorlaNixApp.appContext);
                    if (manager.canShowRetailStoreEntry(pageId)) {
                        return Navigator.retailStoreEntryRoute(manager.resolveBackTarget(pageId));
                    } else {
                        return CoroutineUtils.createCustomPageRequest(pageId);
                    }
                }
                // Reached only when the case-sensitive find fails on the original-case path after
                // the lowercase match succeeded. It then opens the home page instead of returning
                // null.
                return CoroutineUtils.createMainActivityRequest();
            }
            if (StringUtils.matchesRegex(uriPathLowerCase, ApiUrls.hiddenPageUrlPattern())) {
                Uri uriWithUpperCase = Uri.parse(url);
                uriPath = uriWithUpperCase.getPath();
                if (uriPath == null) {
                    return null;
                }
                pattern = ApiUrls.hiddenPageUrlPattern();
                // Group 2 of the hidden-page pattern, read from the original-case path, is passed
                // on unchanged as the hidden page identifier.
                Matcher matcher = Pattern.compile(pattern).matcher(uriPath);
                if (matcher.find()) {
                    return CoroutineUtils.createHiddenSalePageRequest(matcher.group(2));
                }
                return CoroutineUtils.createMainActivityRequest();
            }
            if (StringUtils.matchesRegex(uriPathLowerCase, ApiUrls.salePageUrlPattern())) {
                Uri uriWithUpperCase = Uri.parse(url);
                uriPath = uriWithUpperCase.getPath();
                if (uriPath == null) {
                    return null;
                }
                pattern = ApiUrls.salePageUrlPattern();
                Matcher matcher = Pattern.compile(pattern).matcher(uriPath);
                if (matcher.find()) {
                    // A sale-page code is routed the same way as the code rule in the main chain,
                    // through createHiddenSalePageByCode.
                    return CoroutineUtils.createHiddenSalePageByCode(matcher.group(2));
                }
                return CoroutineUtils.createMainActivityRequest();
            }
            // Unlike most sub-rules, this one passes an empty builder instead of the optional
            // prefix builder. The category opens with ShopType.Mall, while the shop category rule
            // below uses ShopType.Shop.
            if (PropertyReferenceFactory.matchesBuilt(new StringBuilder(), "/mallsalepagecategory/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopMallCategory()", uriPathLowerCase)) {
                Integer shopSaleCategoryId = matcherUtil.matchInteger("/mallsalepagecategory/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopSaleCategoryId != null) {
                    return CoroutineUtils.createShortCategoryListRequest(shopSaleCategoryId, ShopType.Mall, null, null);
                }
                return null;
            }
            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/shopsalepagecategory/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopShopCategory()", uriPathLowerCase)) {
                Integer shopCategoryId = matcherUtil.matchInteger("/shopsalepagecategory/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopCategoryId != null) {
                    return CoroutineUtils.createShortCategoryListRequest(shopCategoryId, ShopType.Shop, null, null);
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/locationlist/{0,1}", "TorlaNixWSConfig.getWebPathRefShopLocationList()", uriPathLowerCase)) {
                // Any id in the link is ignored. The store list always uses the configured shop
                // id.
                return CoroutineUtils.createO2oShopListRequest(AppConfig.instance.getShopId());
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/couponlist/{0,1}", "TorlaNixWSConfig.getWebPathRefShopCouponList()", uriPathLowerCase)) {
                return Navigator.couponDestinationRoute("store");
            }
            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/coupon/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopCoupon()", uriPathLowerCase)) {
                // Coupon and ecoupon ids are read as Long through matchLong, while the other ids
                // here are read as Integer.
                Long shopCouponId = matcherUtil.matchLong("/coupon/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopCouponId != null) {
                    return Navigator.shopCouponDetailRoute(shopCouponId, false);
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/article/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopArticle()", uriPathLowerCase)) {
                Integer shopArticleId = matcherUtil.matchInteger("/article/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopArticleId != null) {
                    // The info-module detail takes the lowercase LinkType name as its type string
                    // and the server name for the matching ModuleKind as its mall code. The video
                    // and album rules follow the same pattern.
                    String mallCode = AppConfig.instance.getServerName(ModuleKind.Article);
                    return Navigator.infoModuleDetailRoute(LinkType.Article.name().toLowerCase(), shopArticleId, mallCode);
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/video/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopVideo()", uriPathLowerCase)) {
                Integer shopVideoId = matcherUtil.matchInteger("/video/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopVideoId != null) {
                    String mallCode = AppConfig.instance.getServerName(ModuleKind.Video);
                    return Navigator.infoModuleDetailRoute(LinkType.Video.name().toLowerCase(), shopVideoId, mallCode);
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/album/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopAlbum()", uriPathLowerCase)) {
                Integer shopAlbumId = matcherUtil.matchInteger("/album/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopAlbumId != null) {
                    String mallCode = AppConfig.instance.getServerName(ModuleKind.Album);
                    return Navigator.infoModuleDetailRoute(LinkType.Album.name().toLowerCase(), shopAlbumId, mallCode);
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/ecoupon/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRefShopCytero()", uriPathLowerCase)) {
                Long shopCyteroId = matcherUtil.matchLong("/ecoupon/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (shopCyteroId != null) {
                    // The 0L second argument and the "arg_from_other" source match the ecoupon
                    // detail rule in the main chain when no redirect parameter is present.
                    return Navigator.cyteroDetail(shopCyteroId, 0L, "arg_from_other");
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/ecouponlist/{0,1}", "TorlaNixWSConfig.getWebPathRefShopCyteroList()", uriPathLowerCase)) {
                return Navigator.couponListRoute();
            }

            // These two rules also pass an empty builder rather than the optional prefix builder.
            if (PropertyReferenceFactory.matchesBuilt(new StringBuilder(), "/myecoupon/{0,1}", "TorlaNixWSConfig.getWebPathRefShopMyCytero()", uriPathLowerCase)) {
                return Navigator.myCouponRoute();
            }

            if (PropertyReferenceFactory.matchesBuilt(new StringBuilder(), "/hotsaledaily/{0,1}", "TorlaNixWSConfig.getWebPathRefRankingDaily()", uriPathLowerCase)) {
                return Navigator.hotsaleRoute();
            }

            // The daily and weekly ranking links both open the same hotsale route, with no period
            // passed.
            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/hotsaleweekly/{0,1}", "TorlaNixWSConfig.getWebPathRefRankingWeekly()", uriPathLowerCase)) {
                return Navigator.hotsaleRoute();
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/promotion/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRegPromotion()", uriPathLowerCase)) {
                Integer promotionId = matcherUtil.matchInteger("/promotion/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (promotionId != null) {
                    return Navigator.promotionRoute(promotionId, false);
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/articlelist/{0,1}", "TorlaNixWSConfig.getWebPathRegArticleList()", uriPathLowerCase)) {
                return Navigator.infoModuleListRoute(LinkType.Article, AppConfig.instance.getServerName(ModuleKind.Article));
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/videolist/{0,1}", "TorlaNixWSConfig.getWebPathRegVideoList()", uriPathLowerCase)) {
                return Navigator.infoModuleListRoute(LinkType.Video, AppConfig.instance.getServerName(ModuleKind.Video));
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/albumlist/{0,1}", "TorlaNixWSConfig.getWebPathRegAlbumList()", uriPathLowerCase)) {
                return Navigator.infoModuleListRoute(LinkType.Album, AppConfig.instance.getServerName(ModuleKind.Album));
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/activity/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRegActivity()", uriPathLowerCase)) {
                Integer activityId = matcherUtil.matchInteger("/activity/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (activityId != null) {
                    return CoroutineUtils.createActivityDetailRequest(activityId);
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/tradesorderlist/{0,1}", "TorlaNixWSConfig.getWebPathRegTradesOrderList()", uriPathLowerCase)) {
                // When StringUtils.useRouteNavigation() is true, a route-based request is used.
                // Otherwise a fragment route is built from a class name and a Bundle. The same
                // two-way choice recurs in many rules below and in resolveMessageTarget.
                if (StringUtils.useRouteNavigation()) {
                    return CoroutineUtils.tradesOrderList();
                } else {
                    return CoroutineUtils.createFragmentRoute(SoftInputWebFragment.class.getName(),
                            null);
                }
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/questionlist/{0,1}", "TorlaNixWSConfig.getWebPathRegQuestionList()", uriPathLowerCase)) {
                if (StringUtils.useRouteNavigation()) {
                    return ContentRoute.create(QuestionFragment.class);
                } else {
                    return CoroutineUtils.createFragmentRoute(QuestionFragment.class.getName(),
                            null);
                }
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/locationrewardpoint/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRegLocationRewardPoint()", uriPathLowerCase)) {
                Integer locationRewardPointId = matcherUtil.matchInteger("/locationrewardpoint/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (locationRewardPointId != null) {
                    // The analytics event is sent only after the id has parsed, and before either
                    // navigation path is built.
                    AnalyticsEvents.trackEventWithLabel(
                            TorlaNixApp.appContext.getString(ResourceIds2.ga_category_reward_point),
                            TorlaNixApp.appContext.getString(ResourceIds2.ga_action_message_press),
                            TorlaNixApp.appContext.getString(ResourceIds2.ga_label_receive_sms_link)
                    );
                    if (StringUtils.useRouteNavigation()) {
                        return CoroutineUtils.createRewardPointRequest(0, locationRewardPointId);
                    } else {
                        // The fragment path hands over the id under "rewardpoint.activity.id", the
                        // same key message ordinal 37 uses.
                        return CoroutineUtils.createFragmentRoute(RewardPointTabsFragment.class.getName(), PropertyReferenceFactory.bundleWithInt("rewardpoint.activity.id", locationRewardPointId));
                    }
                }
                return null;
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/promotionlist/{0,1}", "TorlaNixWSConfig.getWebPathRegPromotionList()", uriPathLowerCase)) {
                return Navigator.promotionListRoute();
            }

            // Unlike its neighbours, this path pattern has no optional trailing slash.
            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/loyaltypoint", "TorlaNixWSConfig.getWebPathRegLoyaltyPoint()", uriPathLowerCase)) {
                if (StringUtils.useRouteNavigation()) {
                    return Navigator.brivaNorLoyaltyPointRoute();
                } else {
                    return CoroutineUtils.createFragmentRoute(
                            LoyaltyPointFragment.class.getName(),
                            new Bundle());
                }
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/regularorder/{0,1}", "TorlaNixWSConfig.getWebPathRegRegularOrder()", uriPathLowerCase)) {
                if (StringUtils.useRouteNavigation()) {
                    return CoroutineUtils.createFragmentRequest();
                } else {
                    return CoroutineUtils.createFragmentRoute(
                            RegularOrderFragment.class.getName(),
                            new Bundle());
                }
            }

            if (PropertyReferenceFactory.matchesBuilt(PropertyReferenceFactory.builder("(/v2/official|)"), "/promotionengine/\\d+/{0,1}", "TorlaNixWSConfig.getWebPathRegPromotionEngine()", uriPathLowerCase)) {
                Integer promotionId = matcherUtil.matchInteger("/promotionengine/(\\d+)/{0,1}", 1, uriPathLowerCase);
                if (promotionId != null) {
                    return Navigator.newPromotionRoute(promotionId, false);
                }
                return null;
            }

            // Any other path under this shop's ref prefix opens the home page rather than
            // returning null.
            return CoroutineUtils.createMainActivityRequest();
        }

        // The order of this else-if chain matters. The numeric sale page rule must come before the
        // code rule, which also matches digits. Specific cytero and myecoupon list rules must
        // come before their generic "(/.*|)" forms.
        if (path.matches(".*/salepage/index/\\d+(/.*|)")) {

            // matchGroupInt finds the first "/digits" run in the path, for example
            // "/salepage/index/789" gives 789. Any earlier numeric segment in the path would be
            // taken first.
            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);
            if (isValidId(id)) {
                return CoroutineUtils.createNormalSalePageRequest(id);
            }

        } else if (path.matches("(?i).*/salepage/index/([\\d\\S&&[^/]]+)(/.*|)")) {

            try {
                // The code is re-read from the original, undecoded URL so it keeps its case and
                // escapes, for example "/SalePage/Index/AbC12" gives "AbC12". A parse failure here
                // returns null.
                String urlPath = new URL(url).getPath();
                Pattern codePattern = Pattern.compile("(?i).*/salepage/index/([\\d\\S&&[^/]]+)(/.*|)");
                Matcher matcher = codePattern.matcher(urlPath);
                if (matcher.find()) {
                    return CoroutineUtils.createHiddenSalePageByCode(matcher.group(1));
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }

        } else if (path.matches("(/v2/official/\\d+/{0,1}|/\\d+/{0,1})")) {

            // A bare numeric path such as "/123" or "/v2/official/123/" opens the home page.
            return CoroutineUtils.createMainActivityRequest();

        } else if (path.matches("/shop/home/\\d+(/.*|)")) {
            return CoroutineUtils.createMainActivityRequest();
        } else if (path.matches("/home/salepagecategory/\\d+(/.*|)")) {
            return CoroutineUtils.createMainActivityRequest();
        } else if (path.matches(".*/salepagecategory/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);
            if (isValidId(id)) {
                // The tab, order and service filters come from the decoded lowercase URL, so their
                // query values are matched in lowercase.
                ListMode listMode = UrlParamParser.parseTabType(lowercaseUrl);
                SalePageOrderType salePageOrderType = UrlParamParser.parseOrderType(lowercaseUrl);
                ServiceType filterType = UrlParamParser.parseServiceType(lowercaseUrl);
                return CoroutineUtils.createCategoryListRequest(id, ShopType.Shop, listMode, salePageOrderType, filterType);
            }

        } else if (path.matches(".*/coupon/detail/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                return Navigator.shopCouponDetailRoute(id, false);
            }

        } else if (path.matches(".*/coupon/list(/.*|)")) {
            return Navigator.couponDestinationRoute("store");
        } else if (path.matches(".*/article/detail/\\d+(/.*|)")) {
            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                String mallCode = AppConfig.instance.getServerName(ModuleKind.Article);
                return Navigator.infoModuleDetailRoute(LinkType.Article.name().toLowerCase(), id, mallCode);
            }

        } else if (path.matches(".*/video/detail/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                String mallCode = AppConfig.instance.getServerName(ModuleKind.Video);
                return Navigator.infoModuleDetailRoute(LinkType.Video.name().toLowerCase(), id, mallCode);
            }

        } else if (path.matches(".*/album/detail/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                String mallCode = AppConfig.instance.getServerName(ModuleKind.Album);
                return Navigator.infoModuleDetailRoute(LinkType.Album.name().toLowerCase(), id, mallCode);
            }

        } else if (path.matches(".*/search")) {

            String searchQuery = Uri.parse(lowercaseUrl).getQueryParameter("q");

            ListMode listMode = UrlParamParser.parseTabType(lowercaseUrl);
            SearchOrderType searchOrderType = UrlParamParser.parseSortType(lowercaseUrl);
            int shopCategoryId = AppConfig.instance.getShopId();

            return CoroutineUtils.createSearchRequest(searchQuery, -1, ShopType.Shop, listMode, searchOrderType, shopCategoryId);

        } else if (path.matches(".*/cytero/list/giftecoupon.*")) {

            return Navigator.couponDestinationRoute("gift");

        } else if (path.matches(".*/cytero/list/freeshippingecoupon.*")) {

            return Navigator.couponDestinationRoute("shipping");

        } else if (path.matches(".*/cytero/list/coupon.*")) {

            return Navigator.couponDestinationRoute("store");

        } else if (path.matches(".*/ecoupon/list(/.*|)")) {

            return Navigator.couponListRoute();

        } else if (path.matches(".*/ecoupon/detail/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {

                // Read from the lowercased URL, so the parameter name is matched in lowercase.
                String managementPageType = Uri.parse(lowercaseUrl).getQueryParameter(QUERY_PARAM_NAME_REDIRECT_ACTIVITY);
                if (managementPageType != null) {
                    return Navigator.cyteroDetail(id, 0L, "arg_from_promotion");
                } else {
                    return Navigator.cyteroDetail(id, 0L, "arg_from_other");
                }
            }

        } else if (path.matches(".*/cytero/myecoupon/giftecoupon.*")) {

            return Navigator.myCouponListRoute("gift");

        } else if (path.matches(".*/cytero/myecoupon/freeshippingecoupon.*")) {

            return Navigator.myCouponListRoute("shipping");

        } else if (path.matches(".*/cytero/myecoupon(/.*|)")) {

            return Navigator.myCouponRoute();

        } else if (path.matches(".*/cytero/ecouponhistory(/.*|)")) {

            return Navigator.couponHistoryRoute();

        } else if (path.matches("/hotsaleranking/\\w+(/.*|)")) {

            return Navigator.hotsaleRoute();

        } else if (path.matches(".*/hotsaleranking(/.*|)")) {

            return Navigator.hotsaleRoute();

        } else if (path.matches(".*/promotion/detail/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                return Navigator.promotionRoute(id, false);
            }

        } else if (path.matches(".*/page/([\\d\\S&&[^/]]+)(/.*|)")) {

            String pageId = null;

            try {
                // As with sale-page codes, the page id is taken from the original-case URL and
                // then goes through the same retail-store decision as the ref custom-page rule.
                String urlPath = new URL(url).getPath();
                Pattern idPattern = Pattern.compile(".*/page/([\\d\\S&&[^/]]+)(/.*|)");
                Matcher matcher = idPattern.matcher(urlPath);
                if (matcher.find()) {
                    pageId = matcher.group(1);
                    RetailStoreManager manager = new RetailStoreManager(TorlaNixApp.appContext);
                    if (manager.canShowRetailStoreEntry(pageId)) {
                        return Navigator.retailStoreEntryRoute(manager.resolveBackTarget(pageId));
                    } else {
                        return CoroutineUtils.createCustomPageRequest(pageId);
                    }
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }

        } else if (path.matches(".*/hidden/([\\d\\S&&[^/]]+)(/.*|)")) {

            String pageId = null;

            try {
                // The hidden page identifier is read from the original-case URL and passed on
                // without further checks.
                String urlPath = new URL(url).getPath();
                Pattern idPattern = Pattern.compile(".*/hidden/([\\d\\S&&[^/]]+)(/.*|)");
                Matcher matcher = idPattern.matcher(urlPath);
                if (matcher.find()) {
                    pageId = matcher.group(1);
                    return CoroutineUtils.createHiddenSalePageRequest(pageId);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }

        } else if (path.matches(".*/storelist/\\d+(/.*|)")) {

            // The numeric segment only selects this rule. The list always opens for the configured
            // shop id.
            return CoroutineUtils.createO2oShopListRequest(AppConfig.instance.getShopId());

        } else if (path.matches("(/v2/official/{0,1}|/{0,1})")) {

            // Matches "", "/", "/v2/official" and "/v2/official/", so the host-only URLs mentioned
            // above land here.
            return CoroutineUtils.createMainActivityRequest();

        } else if (path.matches(".*/articledetail/\\d+/\\d+(/.*|)")) {

            // The two-number forms take group 2 of the first "/digits/digits" pair, for example
            // "/articledetail/5/42" gives 42. The same extraction is used for the video, album and
            // store detail rules.
            int id = matchGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path);

            if (isValidId(id)) {
                String mallCode = AppConfig.instance.getServerName(ModuleKind.Article);
                return Navigator.infoModuleDetailRoute(LinkType.Article.name().toLowerCase(), id, mallCode);
            }

        } else if (path.matches(".*/videodetail/\\d+/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path);

            if (isValidId(id)) {
                String mallCode = AppConfig.instance.getServerName(ModuleKind.Video);
                return Navigator.infoModuleDetailRoute(LinkType.Video.name().toLowerCase(), id, mallCode);
            }

        } else if (path.matches(".*/albumdetail/\\d+/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path);

            if (isValidId(id)) {
                String mallCode = AppConfig.instance.getServerName(ModuleKind.Album);
                return Navigator.infoModuleDetailRoute(LinkType.Album.name().toLowerCase(), id, mallCode);
            }
        } else if (path.matches(".*/infomodulelist.*")) {

            // These sub-tests run on the whole lowercased URL, query included, not just the path.
            // A list name that appears only in the query still selects that list, and a URL
            // matching none of the three opens the recommendation route.
            if (lowercaseUrl.matches(".*/articlelist(/?.*|)")) {
                return Navigator.infoModuleListRoute(LinkType.Article, AppConfig.instance.getServerName(ModuleKind.Article));
            } else if (lowercaseUrl.matches(".*/albumlist(/?.*|)")) {
                return Navigator.infoModuleListRoute(LinkType.Album, AppConfig.instance.getServerName(ModuleKind.Album));
            } else if (lowercaseUrl.matches(".*/videolist(/?.*|)")) {
                return Navigator.infoModuleListRoute(LinkType.Video, AppConfig.instance.getServerName(ModuleKind.Video));
            }

            return Navigator.infoModuleRecommendationRoute();

        } else if (path.matches(".*/activity/\\d+(/.*|)")) {
            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                return CoroutineUtils.createActivityDetailRequest(id);
            }

        } else if (path.matches(".*/tradesorder/tradesorderlist(/.*|)")) {
            if (StringUtils.useRouteNavigation()) {
                return CoroutineUtils.tradesOrderList();
            } else {
                return CoroutineUtils.createFragmentRoute(SoftInputWebFragment.class.getName(),
                        null);
            }

        } else if (path.matches(".*/question/customerservicecenter(/.*|)")) {

            if (StringUtils.useRouteNavigation()) {
                // With route navigation on, this link resolves to null, so callers apply their own
                // fallback.
                return null;
            } else {
                return CoroutineUtils.createFragmentRoute(
                        QuestionFragment.class.getName(),
                        null);
            }
        } else if (path.matches(".*/question/questioninsert/0")) {

            Uri questionUri = Uri.parse(url);

            // The web URL is rebuilt on the configured web server over https, using the path and
            // query of the original-case URL, and is passed on under "com.torlanix.extra.url".
            String webUrl = "https://" + AppConfig.instance.getWebServer2() + questionUri.getPath() + "?" + questionUri.getQuery();

            Bundle args = PropertyReferenceFactory.bundleWithString("com.torlanix.extra.url", webUrl);

            if (StringUtils.useRouteNavigation()) {
                return CoroutineUtils.createBundleRequest(args);
            } else {
                return CoroutineUtils.createFragmentRoute(QuestionInsertFragment.class.getName(), args);
            }
        } else if (path.matches(".*/vipmember(/|)") ||
                path.matches(".*/vipmember/index(/|)")) {

            if (StringUtils.useRouteNavigation()) {
                return CoroutineUtils.createAccountRequest();
            } else {
                return CoroutineUtils.createFragmentRoute(BrivaNorFragment.class.getName(), new Bundle());
            }

        } else if (path.matches(".*/vipmember/profile(/.*|)")) {

            if (StringUtils.useRouteNavigation()) {
                return CoroutineUtils.createFlagEnabledRequest();
            } else {
                return CoroutineUtils.createFragmentRoute(
                        MemberCardSettingFragment.class.getName(),
                        null);
            }

        } else if (path.matches(".*/loyaltypoint/ecouponlist(/.*|)")) {

            if (StringUtils.useRouteNavigation()) {
                return Navigator.couponPointExchangeListRoute();
            } else {
                // Without route navigation, the exchange list opens through a login scheme route
                // built from a string resource, with an empty Bundle.
                return Navigator.loginSchemeRoute(null, Navigator.resources.getString(StringIds.scheme_coupon_point_exchange_list), new Bundle());
            }
        } else if (path.matches(".*/loyaltypoint/index(/.*|)")) {

            if (StringUtils.useRouteNavigation()) {
                return Navigator.brivaNorLoyaltyPointRoute();
            } else {
                return CoroutineUtils.createFragmentRoute(LoyaltyPointFragment.class.getName(), null);
            }

        } else if (path.matches(".*/promotion/list(/.*|)")) {

            return Navigator.promotionListRoute();

        } else if (path.matches(".*/storedetail/\\d+/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/(\\d+)/{0,1}", 2, path);

            if (isValidId(id)) {
                return CoroutineUtils.createO2oShopDetailRequest(id);
            }

        } else if (path.matches(".*/shoppingcart/index.*")) {

            return Navigator.shoppingCartRoute();

        } else if (path.matches(".*/frontline/sendtocart")) {

            // Read from the original URL because the parameter name is mixed case and would not be
            // found in the lowercased copy.
            String sendToCartCode = Uri.parse(url).getQueryParameter("sendToCartCode");
            Bundle args = new Bundle();
            args.putString("sendToCartCode", sendToCartCode);

            if (StringUtils.useRouteNavigation()) {
                return Navigator.shoppingCartWithExtrasRoute(args);
            } else {
                return Navigator.loginSchemeRoute(null, TorlaNixApp.appContext.getString(ResourceIds2.scheme_shoppingcart), args);
            }

        } else if (path.matches(".*/promotionengine/detail/\\d+(/.*|)")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                return Navigator.newPromotionRoute(id, false);
            }

        } else if (path.matches(".*/v2/vipmember/customlinkrelay.*")) {

            // The shopId parameter must come from the original URL for the same reason: its name
            // is mixed case.
            String shopId = Uri.parse(url).getQueryParameter("shopId");
            if (shopId != null) {
                // A relay link is only handled when its shopId equals this shop's configured
                // number and the chain is PX. A non-numeric shopId is not handled.
                if (isThisShopsNumber(shopId)) {
                    if (AppConfig.instance.getServerTypeEnum() == ChainType.PX) {
                        return CoroutineUtils.createWebBrowserRequest(
                                url
                        );
                    }
                }
            }
        } else if (path.matches(".*/v2/activity/relay.*")) {

            String shopId = Uri.parse(url).getQueryParameter("shopId");
            if (shopId != null) {
                if (isThisShopsNumber(shopId)) {
                    if (AppConfig.instance.getServerTypeEnum() == ChainType.PX) {
                        return CoroutineUtils.createWebUrlRequest(
                                url
                        );
                    }
                }
            }
        } else if (path.matches(".*/v2/shop/customlinkrelay.*")) {
            // Compared against the lowercased enum name, so only a "type" value already written in
            // lowercase selects this route. Any other value returns null.
            String type = Uri.parse(url).getQueryParameter("type");
            if (PaymentMethod.PXPay.name().toLowerCase().equals(type)) {
                return UiHelper.createDefaultInstance();
            }
        } else if (path.matches(".*/v2/partialpickup/(receiverelay|redirectrelay).*")) {
            return CoroutineUtils.createWebBrowserRequest(url);
        } else if (path.matches(".*/fsevent/\\d+/(.*|)")) {
            return CoroutineUtils.createWebRequestNoCart(url);
        } else if (path.matches(".*/myaccount/locationbooks(/|)")) {
            return CoroutineUtils.createO2oRequest();
        } else if (path.matches(".*/v2/invoice/invoicedetail/.*")) {
            // The original, undecoded URL is handed to the invoice page unchanged.
            Bundle args = new Bundle();
            args.putString("com.torlanix.extra.url", url);
            return CoroutineUtils.createContentRedirectRequest(
                    InvoiceDetailAltFragment.class,
                    args);
        } else if (path.matches(".*/v2/location/bindingfavoritelocation.*")) {
            Bundle args = PropertyReferenceFactory.bundleWithString("com.torlanix.extra.url", url);

            if (StringUtils.useRouteNavigation()) {
                return CoroutineUtils.createContentRequest(args);
            } else {
                return CoroutineUtils.createFragmentRoute(
                        LoginWebFragment.class.getName(),
                        args);
            }
        } else if (path.matches(".*/myaccount/privacy.*")) {
            return ContentRoute.create(PrivacyFragment.class);
        } else if (path.matches(".*/catalog/collectionlist.*")) {
            return CoroutineUtils.collectionList();
        } else if (path.matches(".*/catalog/collectiondetail.*")) {
            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                return CoroutineUtils.createWorkRequest(String.valueOf(id), "");
            }
        } else if (path.matches(".*/tagcategory/([\\p{Lo}\\p{S},]+)")) {
            // Because the path was percent-decoded, encoded letters and symbols arrive here as
            // real characters and can satisfy \p{Lo} and \p{S}. A path made of any other letter
            // category does not match.
            Pattern tagCategoryKeyPattern = Pattern.compile(
                    ".*/tagcategory/([\\p{Lo}\\p{S},]+)");
            Matcher matcher = tagCategoryKeyPattern.matcher(path);
            if (matcher.find()) {

                String tagCategoryKeyString = matcher.group(1);
                // String.split drops trailing empty strings, so a key string of only "," gives an
                // empty array. The length check then leaves the rule without a route and the
                // method returns null.
                String[] tagCategoryKeys = tagCategoryKeyString.split(",");

                if (tagCategoryKeys.length > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("com.torlanix.extra.tagCategoryKey", tagCategoryKeys);
                    ContentRoute contentRoute = ContentRoute.create(TagCategoryFragment.class);
                    contentRoute.extras = bundle;
                    return contentRoute;
                }
            }
        } else if (path.matches(".*/newestsalepage(/.*|)")) {

            ServiceType filterType = UrlParamParser.parseServiceType(lowercaseUrl);
            // Category id 0 is used with fixed list mode and order values. Only the service filter
            // comes from the URL.
            return CoroutineUtils.createCategoryListRequest(0, ShopType.Shop, ListMode.s, SalePageOrderType.n, filterType);

        } else if (UiHelper.isAppProEdition() && path.matches(".*(?i)login.*")) {
            // Rebuilt from the server settings value and the configured shop id, and opened as a
            // web page with a null second argument.
            String newUrl = AppConfig.instance.getServerSettings() + "/v2/official/" + AppConfig.instance.getShopId();
            return Navigator.webPage(newUrl, null);
        } else if (path.matches("/shop/\\d+/{0,1}")) {

            int id = matchGroupInt("/(\\d+)/{0,1}", 1, path);

            if (isValidId(id)) {
                return CoroutineUtils.createMainActivityRequest();
            }
        }
        // Reached when no rule matches, or when a rule matches but its number or code cannot be
        // extracted.
        return null;
    }

    /**
     * Reads the single character at index 6 of the target property and passes it to
     * ListMode.getListMode. A property shorter than seven characters throws
     * StringIndexOutOfBoundsException, which the IllegalArgumentException catch in
     * resolveLayoutTarget does not cover.
     */
    public final ListMode parseListMode(LayoutTargetInfo targetInfo) {
        if (targetInfo == null || targetInfo.getTargetProperty() == null) {
            return null;
        }
        return ListMode.getListMode(targetInfo.getTargetProperty().substring(6, 7));
    }

    /**
     * Reads the character at index 2 of the target property. An unknown value makes valueOf throw
     * IllegalArgumentException, which resolveLayoutTarget catches, logs and turns into null.
     */
    public final SalePageOrderType parseTargetKind(LayoutTargetInfo targetInfo) {
        if (targetInfo == null || targetInfo.getTargetProperty() == null) {
            return null;
        }
        return SalePageOrderType.valueOf(targetInfo.getTargetProperty().substring(2, 3));
    }

    /**
     * Looks up LinkType by the target type name and switches on its ordinal, so each case number
     * is tied to the enum's declaration order. Reordering LinkType changes the routing. A failed
     * Integer.parseInt is a NumberFormatException, a subclass of IllegalArgumentException, so a
     * non-numeric target id ends in the catch and returns null.
     */
    public AttachListener resolveLayoutTarget(LayoutTemplateData data, int defaultCategoryId) {
        try {
            LinkType linkType = CoroutineUtils.findByName(data.getTargetInfo().getTargetType(), LinkType.values());
            if (linkType == null) return null;
            switch (linkType.ordinal()) {
                case 0:
                    return CoroutineUtils.createNormalSalePageRequest(Integer.parseInt(data.getTargetInfo().getTargetId()));

                case 1:
                    // The analytics flag selects which fragment opens. Only the non-analytics
                    // fragment receives the list mode and an explicit ShopType, Mall here and Shop
                    // in ordinal 2.
                    if (AppConfig.instance.isAnalyticsEnabled()) {
                        return buildAddStackInfo(
                                PxTelreMexMainFragment.newInstance(Integer.parseInt(data.getTargetInfo().getTargetId()), parseTargetKind(data.getTargetInfo()))
                        );

                    } else {
                        return buildAddStackInfo(
                                TelreMexFragment.newInstance(Integer.parseInt(data.getTargetInfo().getTargetId()), ShopType.Mall, parseListMode(data.getTargetInfo()), parseTargetKind(data.getTargetInfo()))
                        );
                    }

                case 2:
                    if (AppConfig.instance.isAnalyticsEnabled()) {
                        return buildAddStackInfo(
                                PxTelreMexMainFragment.newInstance(Integer.parseInt(data.getTargetInfo().getTargetId()), parseTargetKind(data.getTargetInfo()))
                        );
                    } else {
                        return buildAddStackInfo(
                                TelreMexFragment.newInstance(Integer.parseInt(data.getTargetInfo().getTargetId()), ShopType.Shop, parseListMode(data.getTargetInfo()), parseTargetKind(data.getTargetInfo()))
                        );
                    }

                case 3:
                    return CoroutineUtils.createMainActivityRequest();

                case 4: {
                    if (data.getLink() != null) {
                        URI url = null;
                        try {
                            url = URI.create(data.getLink());
                        } catch (IllegalArgumentException ignored) {
                            // an unparsable link is still resolved below
                        }

                        // url still holds the parse of the link before the prefix was added, so a
                        // link that was relative skips the ref check below and goes straight to
                        // resolveUrl.
                        if (url != null && url.getHost() == null) {
                            data.setLink("http://" + AppConfig.instance.getWebServer2() + data.getLink());
                        }

                        if (url != null && url.getHost() != null) {

                            // Pattern.quote makes the dots in the configured hosts literal. Only
                            // an http link matches, so https ref links skip this check. Group 2
                            // captures the shop id after "/ref/".
                            String pattern = "http://(" + Pattern.quote(AppConfig.instance.getDomain2()) + "|" + Pattern.quote(AppConfig.instance.getServerSettings()) + "|" + Pattern.quote(AppConfig.instance.getWebServer2()) + ")/ref/(\\d+)(/{0,1}|/.*)";

                            if (data.getLink().matches(pattern)) {
                                Pattern idPattern = Pattern.compile(pattern);
                                Matcher matcher = idPattern.matcher(data.getLink());

                                // a ref link of another shop opens the home page
                                while (matcher.find()) {
                                    // The earlier full-string match means find succeeds once at
                                    // most. A ref link to this shop's id falls through to
                                    // resolveUrl, where the ref branch handles its path.
                                    if (!matcher.group(2).equals(String.valueOf(AppConfig.instance.getShopId()))) {
                                        return CoroutineUtils.createMainActivityRequest();
                                    }
                                }
                            }

                        }

                        AttachListener resolveTarget = resolveUrl(data.getLink());
                        if (resolveTarget != null) {
                            return resolveTarget;
                        }

                        // Any link resolveUrl cannot route, including links to foreign hosts,
                        // opens as a web page.
                        return CoroutineUtils.createWebRequest(data.getLink());
                    }
                    // With no link at all, the default category id supplied by the caller opens as
                    // a shop category list.
                    return CoroutineUtils.createShortCategoryListRequest(defaultCategoryId, ShopType.Shop, null, null);
                }

                case 5: {
                    int shopId = Integer.parseInt(data.getTargetInfo().getTargetId());
                    Fragment fragment = new StoreListFragment();
                    Bundle bundle = new Bundle();
                    // The target id is parsed as the shop id and handed to the new
                    // StoreListFragment under this key before the fragment is wrapped for the back
                    // stack.
                    bundle.putInt("com.torlanix.o2oshop.shoplist.ShopId", shopId);
                    fragment.setArguments(bundle);
                    return buildAddStackInfo(fragment);
                }

                case 6:
                    return Navigator.shopCouponDetailRoute(
                            Integer.parseInt(data.getTargetInfo().getTargetId()), false);

                case 7:
                    // Ordinals 7 to 9 build the type string from the resolved LinkType's own name,
                    // so these cases depend on those enum names matching what
                    // infoModuleDetailRoute expects.
                    return Navigator.infoModuleDetailRoute(linkType.name().toLowerCase(),
                            Integer.parseInt(data.getTargetInfo().getTargetId()),
                            AppConfig.instance.getServerName(ModuleKind.Article));

                case 8:
                    return Navigator.infoModuleDetailRoute(linkType.name().toLowerCase(),
                            Integer.parseInt(data.getTargetInfo().getTargetId()),
                            AppConfig.instance.getServerName(ModuleKind.Video));

                case 9:
                    return Navigator.infoModuleDetailRoute(linkType.name().toLowerCase(),
                            Integer.parseInt(data.getTargetInfo().getTargetId()),
                            AppConfig.instance.getServerName(ModuleKind.Album));

                case 10:
                    return Navigator.cyteroDetail(Integer.parseInt(data.getTargetInfo().getTargetId()), 0L, "arg_from_other");

                case 11:
                    return Navigator.couponListRoute();

                case 12: {
                    // Same relative-link handling and resolveUrl fallback as ordinal 4, but with
                    // no other-shop ref check. A missing link gives null instead of a category
                    // list.
                    if (data.getLink() != null) {
                        URI url = null;
                        try {
                            url = URI.create(data.getLink());
                        } catch (IllegalArgumentException ignored) {
                            // an unparsable link is still resolved below
                        }

                        if (url != null && url.getHost() == null) {
                            data.setLink("http://" + AppConfig.instance.getWebServer2() + data.getLink());
                        }

                        AttachListener resolveTarget = resolveUrl(data.getLink());
                        if (resolveTarget != null) {
                            return resolveTarget;
                        }

                        return CoroutineUtils.createWebRequest(data.getLink());
                    }
                    return null;
                }

                case 13:
                    return Navigator.hotsaleRoute();

                case 15:
                    // Ordinals 15, 17 and 18 parse with Integer.valueOf. A non-numeric id throws
                    // NumberFormatException, which ends in the catch.
                    return Navigator.promotionRoute(Integer.valueOf(data.getTargetInfo().getTargetId()), false);

                case 16:
                    return Navigator.promotionListRoute();

                case 17:
                    return CoroutineUtils.createActivityDetailRequest(Integer.valueOf(data.getTargetInfo().getTargetId()));

                case 18:
                    return Navigator.newPromotionRoute(Integer.valueOf(data.getTargetInfo().getTargetId()), false);

                // Any ordinal without a case, for example 14, resolves to null.
                default:
                    return null;
            }

        } catch (IllegalArgumentException nfe) {
            AppUtils.logCaller("unknown type? " + nfe.getMessage());
            return null;
        }
    }

    /**
     * True for every id except the sentinel, so 0 and any non-negative parsed value count as
     * valid.
     */
    public static boolean isValidId(int id) {
        return id != INVALID_PARAM_ID;
    }

    /**
     * Whether a relay link's shopId is this shop's configured number; a non-numeric shopId is not.
     */
    private static boolean isThisShopsNumber(String shopId) {
        try {
            return AppConfig.instance.getShopId() == Integer.parseInt(shopId);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isHostOf(String host, String domain) {
        if (host == null || domain == null || domain.isEmpty()) {
            return false;
        }
        String h = host.toLowerCase();
        String d = domain.toLowerCase();
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Looks up PageType2 by the message's target type name and switches on its ordinal, so case
     * numbers follow that enum's declaration order. Every exception thrown inside, such as a null
     * CustomField1, a short comma list or a bad number, is recorded through CrashReporter and
     * gives null.
     */
    public AttachListener resolveMessageTarget(NotifyMessage message) {
        try {
            if (message == null || message.TargetType == null) {
                return null;
            }

            PageType2 pageType = CoroutineUtils.findByName(
                    message.TargetType, PageType2.values());

            if (pageType == null) {
                return null;
            }
            String customField1 = message.CustomField1;
            String customField2 = message.CustomField2;

            switch (pageType.ordinal()) {
                case 0:
                    return CoroutineUtils.createShortCategoryListRequest(
                            AppUtils.parseIntTrimmed(customField1),
                            ShopType.Shop,
                            null,
                            null);
                case 1:
                    return CoroutineUtils.createShortCategoryListRequest(
                            AppUtils.parseIntTrimmed(customField1),
                            ShopType.Mall,
                            null,
                            null);
                case 2:
                    return CoroutineUtils.createNotifyTabRequest(NotifyTab.NormalMessage);
                case 3:
                    // The value is trimmed first, so " 456 " is treated as sale page 456. A purely
                    // numeric value always takes this branch, even though it would also match the
                    // code pattern below.
                    if (customField1.trim().matches("(\\d+)")) {
                        int salePageId = matchGroupInt("(\\d+)", 1, customField1.trim());
                        if (isValidId(salePageId)) {
                            return CoroutineUtils.createNormalSalePageRequest(salePageId);
                        }

                    } else if (customField1.trim().matches("([\\d\\S&&[^/]]+)")) {
                        // URI.create rejects characters not allowed in a URI with
                        // IllegalArgumentException, which the outer catch turns into null.
                        // Otherwise the whole first non-slash run of the path is used as the code.
                        String path = URI.create(customField1.trim()).getPath();
                        Pattern codePattern = Pattern.compile("([\\d\\S&&[^/]]+)");
                        Matcher matcher = codePattern.matcher(path);
                        if (matcher.find()) {
                            return CoroutineUtils.createHiddenSalePageByCode(matcher.group());
                        }
                    }
                    // unresolved values fall through to the question-insert page
                case 4: {
                    if (StringUtils.useRouteNavigation()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.torlanix.web.QuestionInsertFragment.tab", "1");
                        return CoroutineUtils.createContentRedirectRequest(QuestionInsertFragment.class, bundle);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("com.torlanix.web.QuestionInsertFragment.tab", "1");
                    return CoroutineUtils.createFragmentRoute(QuestionInsertFragment.class.getName(), bundle);
                }
                case 5:
                    if (StringUtils.useRouteNavigation()) {
                        return CoroutineUtils.tradesOrderList();
                    }
                    else {
                        return CoroutineUtils.createFragmentRoute(
                            SoftInputWebFragment.class.getName(),
                            null);
                    }
                case 6: {
                    // The cast assumes createMainActivityRequest returns an ActivityRoute. If it
                    // does not, the ClassCastException is caught and null is returned. The enabled
                    // flag is set on the route before it is returned.
                    ActivityRoute route = (ActivityRoute) CoroutineUtils.createMainActivityRequest();
                    route.enabled = true;
                    return route;
                }
                case 8:
                    return CoroutineUtils.createWebRequest("https://goo.gl/" + customField1);
                case 9:
                    return CoroutineUtils.createO2oShopListRequest(AppConfig.instance.getShopId());
                case 10:
                    if (!StringUtils.isNullOrEmpty(customField1)) {
                        return Navigator.shopCouponDetailRoute(AppUtils.parseIntTrimmed(customField1), false);
                    }
                    return null;
                case 11:
                    return Navigator.couponDestinationRoute("store");
                case 12:
                    return CoroutineUtils.createShopPageRequest(pageType.name().toLowerCase(), AppUtils.parseIntTrimmed(customField1), AppConfig.instance.getServerName(ModuleKind.Article));
                case 13:
                    return CoroutineUtils.createShopPageRequest(pageType.name().toLowerCase(), AppUtils.parseIntTrimmed(customField1), AppConfig.instance.getServerName(ModuleKind.Video));
                case 14:
                    return CoroutineUtils.createShopPageRequest(pageType.name().toLowerCase(), AppUtils.parseIntTrimmed(customField1), AppConfig.instance.getServerName(ModuleKind.Album));
                case 15: {
                    if (StringUtils.useRouteNavigation()) {
                        return CoroutineUtils.createFormattedUrlRequest3(customField1);
                    }
                    // The value must hold at least three comma-separated parts to fill the
                    // template. For example "a,b,c" fills the three %s slots in order, while fewer
                    // parts throw ArrayIndexOutOfBoundsException and give null.
                    String[] parts = customField1.split(",");
                    Bundle bundle = new Bundle();
                    bundle.putString("com.torlanix.extra.url", String.format(ApiUrls.tradesOrderDetailTemplateUrl(), parts[0], parts[1], parts[2]));
                    return CoroutineUtils.createFragmentRoute(TradeDetailFragment.class.getName(), bundle);
                }
                case 16: {
                    if (StringUtils.useRouteNavigation()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.torlanix.extra.url", ApiUrls.invoiceDetailUrl(customField1));
                        return CoroutineUtils.createContentRedirectRequest(InvoiceDetailFragment.class, bundle);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("com.torlanix.extra.url", ApiUrls.invoiceDetailUrl(customField1));
                    return CoroutineUtils.createFragmentRoute(InvoiceDetailFragment.class.getName(), bundle);
                }
                case 17: {
                    if (StringUtils.useRouteNavigation()) {
                        return CoroutineUtils.createFormattedUrlRequest5(customField1);
                    }
                    // Needs at least five comma-separated parts for the five template slots. Any
                    // extra parts are ignored.
                    String[] parts = customField1.split(",");
                    Bundle bundle = new Bundle();
                    bundle.putString("com.torlanix.extra.url",
                            String.format(ApiUrls.invoiceUrl(), parts[0], parts[1], parts[2], parts[3], parts[4]));
                    return CoroutineUtils.createFragmentRoute(TradeDetailV2Fragment.class.getName(), bundle);
                }
                case 18: {
                    String[] parts = customField1.split(",");
                    String query = "";
                    // With the prefix "ts", the value "ts,app,/x" gives "/x?tsCode=ts&source=app",
                    // and "tm" gives the tmCode form instead. Any other prefix leaves the query
                    // empty, so the page opens at the website root.
                    if (UrlMatcher.equalsIgnoreCase(parts[0], "ts")) {
                        query = String.format("%s?tsCode=%s&source=%s", parts[2], parts[0], parts[1]);
                    } else if (UrlMatcher.equalsIgnoreCase(parts[0], "tm")) {
                        query = String.format("%s?tmCode=%s&source=%s", parts[2], parts[0], parts[1]);
                    }
                    String webUrl = ApiUrls.websiteRootUrl() + query;
                    if (StringUtils.useRouteNavigation()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.torlanix.extra.url", webUrl);
                        return CoroutineUtils.createContentRedirectRequest(InvoiceDetailAltFragment.class, bundle);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("com.torlanix.extra.url", ApiUrls.websiteRootUrl() + query);
                    return CoroutineUtils.createFragmentRoute(InvoiceDetailAltFragment.class.getName(), bundle);
                }
                case 19:
                case 21:
                    // Ordinals 19 and 21 both open a normal cytero detail.
                    return Navigator.cyteroDetail(AppUtils.parseIntTrimmed(customField1), 0L, "arg_from_other");
                case 20:
                    return Navigator.giftCyteroDetail(AppUtils.parseIntTrimmed(customField1), 0L, "arg_from_gift_coupon_link");
                case 22:
                    return Navigator.myCouponRoute();
                case 23:
                    return Navigator.myCouponListRoute("gift");
                case 24:
                    return Navigator.myCouponListRoute("shipping");
                case 25:
                    return Navigator.couponListRoute();
                case 26:
                    return Navigator.couponDestinationRoute("gift");
                case 27:
                    return Navigator.couponDestinationRoute("shipping");
                case 28:
                    return Navigator.hotsaleRoute();
                case 30:
                    // The raw custom field is the search text, with -1, fixed list mode and sort
                    // values, and the configured shop id.
                    return CoroutineUtils.createSearchRequest(customField1, -1, ShopType.Shop, ListMode.s, SearchOrderType.c, AppConfig.instance.getShopId());
                case 31:
                    return Navigator.infoModuleListRoute(LinkType.Article, AppConfig.instance.getServerName(ModuleKind.Article));
                case 32:
                    return Navigator.infoModuleListRoute(LinkType.Video, AppConfig.instance.getServerName(ModuleKind.Video));
                case 33:
                    return Navigator.infoModuleListRoute(LinkType.Album, AppConfig.instance.getServerName(ModuleKind.Album));
                case 34:
                    // Integer.valueOf does not trim, unlike AppUtils.parseIntTrimmed used
                    // elsewhere here, so a value such as " 12" throws and ends in the catch.
                    return Navigator.promotionRoute(Integer.valueOf(customField1), false);
                case 35:
                    return Navigator.promotionListRoute();
                case 36: {
                    Bundle bundle = new Bundle();
                    // The activity id is passed to ActivityDetailActivity under the "activityId"
                    // extra of a hand-built ActivityRoute.
                    bundle.putInt("activityId", AppUtils.parseIntTrimmed(customField1));
                    ActivityRoute route = new ActivityRoute();
                    route.targetActivity = ActivityDetailActivity.class;
                    route.extras = bundle;
                    return route;
                }
                case 37: {
                    AnalyticsEvents.trackEventWithLabel(TorlaNixApp.appContext.getString(ResourceIds2.ga_category_reward_point),
                            TorlaNixApp.appContext.getString(ResourceIds2.ga_action_push_press),
                            TorlaNixApp.appContext.getString(ResourceIds2.ga_label_receive_and_click_notify_sms));
                    // The route path parses with Integer.valueOf, while the fragment path trims
                    // first through parseIntTrimmed. Padded input therefore succeeds only on the
                    // fragment path.
                    if (StringUtils.useRouteNavigation()) {
                        return CoroutineUtils.createRewardPointRequest(0, Integer.valueOf(customField1));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("rewardpoint.activity.id", AppUtils.parseIntTrimmed(customField1));
                    return CoroutineUtils.createFragmentRoute(RewardPointTabsFragment.class.getName(), bundle);
                }
                case 38:
                    return Navigator.myCouponListRoute("store");
                case 39:
                    if (StringUtils.useRouteNavigation()) {
                        return CoroutineUtils.createAccountRequest();
                    }
                    return CoroutineUtils.createFragmentRoute(BrivaNorFragment.class.getName(), new Bundle());
                case 40:
                    if (StringUtils.useRouteNavigation()) {
                        return Navigator.brivaNorLoyaltyPointRoute();
                    }
                    return CoroutineUtils.createFragmentRoute(LoyaltyPointFragment.class.getName(), new Bundle());
                case 41:
                    if (StringUtils.useRouteNavigation()) {
                        return CoroutineUtils.createFragmentRequest();
                    }
                    return CoroutineUtils.createFragmentRoute(RegularOrderFragment.class.getName(), new Bundle());
                case 42: {
                    // The custom field is treated as a full URL. Anything resolveUrl cannot route
                    // opens as a web page.
                    AttachListener resolveTarget = resolveUrl(customField1);
                    if (resolveTarget != null) {
                        return resolveTarget;
                    }
                    return CoroutineUtils.createWebRequest(customField1);
                }
                case 43: {
                    RetailStoreManager retailStoreManager = new RetailStoreManager(TorlaNixApp.appContext);
                    if (retailStoreManager.canShowRetailStoreEntry(customField1)) {
                        return Navigator.retailStoreEntryRoute(retailStoreManager.resolveBackTarget(customField1));
                    } else {
                        return CoroutineUtils.createCustomPageRequest(customField1);
                    }
                }
                case 44:
                    return CoroutineUtils.createHiddenSalePageRequest(customField1);
                case 45:
                    return Navigator.newPromotionRoute(Integer.valueOf(customField1), false);
                case 46:
                case 47:
                    return CoroutineUtils.createWebBrowserRequest(customField1);
                case 48:
                    // The second custom field is passed as the first argument and the first custom
                    // field as the second.
                    return Navigator.webPage(customField2, customField1);
                case 49:
                case 50:
                case 52:
                case 53:
                case 54:
                case 57:
                    return CoroutineUtils.createWebRequestNoCart(customField1);
                case 51: {
                    PaymentRedirectType paymentType = PaymentRedirectType.JKOPay;
                    Bundle bundle = new Bundle();
                    // The payment fragment receives the payment type's enum name and the raw
                    // custom field as its data, each under its own key.
                    bundle.putString("com.torlanix.thirdpartypaymentredirect.type", PaymentRedirectType.JKOPay.name());
                    bundle.putString("com.torlanix.thirdpartypaymentredirect.data", customField1);
                    return CoroutineUtils.createContentRedirectRequest(ThirdPartyPaymentFragment.class, bundle);
                }
                case 55:
                    return Navigator.myCouponListRoute("gift");
                case 56:
                    return Navigator.myCouponListRoute("store");
                case 58:
                    if (this.mArguments != null) {
                        Bundle bundle = this.mArguments != null ? this.mArguments : new Bundle();
                        // The stored Bundle names the fragment class to open and holds that
                        // fragment's own arguments under a second key.
                        String fragment = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealFragment");
                        Bundle args = bundle.getBundle("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealArgument");
                        return CoroutineUtils.createFragmentRoute(fragment, args);
                    } else {
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Exception e) {
            // After recording, control falls through to the final return, so every failure yields
            // null.
            CrashReporter.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Uses find, not a whole-string match, so the first occurrence anywhere in the path is taken.
     * For example, "/(\\d+)/{0,1}" on "/a/7/b/8" gives 7. A digit run beyond int range makes
     * Integer.valueOf throw NumberFormatException, which nothing in resolveUrl catches.
     */
    public static int matchGroupInt(String regex, int groupIndex, String path) {
        Pattern idPattern = Pattern.compile(regex);
        Matcher matcher = idPattern.matcher(path);
        if (matcher.find()) {
            PropertyReferenceFactory.builder("id: ").append(Integer.valueOf(matcher.group(groupIndex))).toString();
            return Integer.valueOf(matcher.group(groupIndex));
        } else {
            return INVALID_PARAM_ID;
        }
    }

    /**
     * Wraps a fragment so it is added to the back stack in the content_frame container. Layout
     * ordinals 1, 2 and 5 build their targets through this method.
     */
    public final FragmentNavigation buildAddStackInfo(Fragment fragment) {
        FragmentNavigation fragmentStackInfo = new FragmentNavigation();
        fragmentStackInfo.fragment = fragment;
        fragmentStackInfo.containerId = ResourceIds.content_frame;
        fragmentStackInfo.mode = FragmentNavigation.BackStackMode.AddStack;
        return fragmentStackInfo;
    }
}
