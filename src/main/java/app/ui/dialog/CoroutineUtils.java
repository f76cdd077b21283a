/*
 * Builds navigation routes and launch intents for the app's screens, writes login and locale
 * cookies into the WebView cookie store, and offers general collection, precondition and coroutine
 * helpers built on the Kotlin standard library. Most route builders pack their arguments into a
 * Bundle under fixed string keys and wrap it in a ContentRoute, an ActivityRoute, or a
 * WebViewRoute that carries the content-redirect action. The start and open methods then call
 * onAttach or startActivity at once. Several builders pick their target from global state read at
 * call time: AppConfig's analytics switch, StringUtils.isLoggedIn and StringUtils.isMemoryLow.
 * Cookie values come from MiscPrefs and LocaleUtils and go either into CookieManager through
 * setAllCookies or into one header string through buildCookieHeader. The static
 * isHeaderOffsetEnabled field and RetailFlags.enabled are shared state that some methods read or
 * set as a side effect.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.torlanix.ContentFragmentHolderActivity;
import com.torlanix.MainActivity;
import com.torlanix.WelcomePageActivity;
import com.torlanix.activity.ActivityDetailActivity;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.CrmShopMemberCardData;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.data.model.reward.RewardPointGiftList;
import com.torlanix.data.model.salepagev2info.SalePageKindDef;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.fanpage.FanPageYouTubeActivity;
import com.torlanix.brivanor.models.MemberConsumeInfo;
import com.torlanix.product.LargePicturePagerActivity;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.px.telremex.PxTelreMexMainFragment;
import com.torlanix.searchview.SearchPageActivity;
import com.torlanix.views.NyBottomNavigationView;

import app.api.ApiUrls;
import e.a.q3.pagetype.ListMode;
import e.a.q3.pagetype.ModuleType;
import e.a.q3.pagetype.PageType2;
import app.cms.CustomPageFragment;
import app.cms.HiddenSalePageFragment;
import app.cms.action.ActivityRoute;
import app.cms.action.ContentRoute;
import app.cms.action.WebViewRoute;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.core.nav.NavUtils;
import app.facebook.FacebookManager;
import app.brivanor.CustomConsumeRecordFragment;
import app.brivanor.MemberCardSettingFragment;
import app.zenmetix.BrivaNorFragment;
import e.a.h.a.date.LoyaltyPointInstructionFragment;
import e.a.h.a.trades.MemberLevelDescFragment;
import app.module.api.attach.AttachListener;
import app.navigation2.Navigator;
import app.navigation3.NavigationTab;
import app.o2o.storedetail.StoreDetailFragment;
import app.o2o.storedetail.StoreMapFragment;
import app.pagecache.StoreListFragment;
import app.prefs.misc.MiscPrefs;
import app.main.rewardpoint.RewardPointTabsFragment;
import app.rewardpoint.RewardPointGiftFragment;
import e.a.k4.rewardlocation.RewardFennoZaFragment;
import app.salepage.TelreMexFragment;
import app.salepage.SalePageOrderType;
import app.salepage.SearchOrderType;
import app.salepage.list2.ServiceType;
import app.salepage.viewmodel.TelreMexHistoryFragment;
import app.search.SearchResultFragment;
import app.settings.AppConfig;
import app.jalrirel.JalriRelFragment;
import app.ixrorix.IxroRixListFragment;
import app.store.RetailFlags;
import app.ui.helper.LocaleUtils;
import app.ui.helper.ShopType;
import app.util.StringUtils;
import app.web.link.handler.BridgeWebFragment;
import app.webview.AboutShopFragment;
import app.webview.AppWebFragment;
import app.webview.ExitWebFragment;
import app.webview.InvoiceDetailFragment;
import app.webview.LocationBookFragment;
import app.webview.LoginWebFragment;
import app.webview.QuestionInsertFragment;
import app.webview.RegularOrderFragment;
import app.webview.MemberRightAnnouncementFragment;
import app.webview.PlainWebFragment;
import app.webview.SoftInputWebFragment;
import app.webview.TradeDetailFragment;
import app.webview.WebViewFragment;
import notify.ui.NotifyTab;
import notify.ui.NotifyTabsFragment;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

public class CoroutineUtils {

    /**
     * Read by setItemContentDescription: while true, each position it announces is one less than
     * the position it receives, so 3 is announced as 2.
     */
    public static boolean isHeaderOffsetEnabled;
    /** Set once a category banner holder has been created. */
    public static boolean isBannerViewed;
    public static String savedText;

    /**
     * Formats one cookie through java.net.HttpCookie, in the text form that
     * CookieManager.setCookie accepts.
     */
    public static String buildCookieString(String name, String value, String domain, String path) {
        String str;
        HttpCookie httpCookie = new HttpCookie(name, value);
        // Version 0 makes HttpCookie.toString produce the Netscape-style form instead of the RFC
        // 2965 form with quoted attributes.
        httpCookie.setVersion(0);
        httpCookie.setDomain(domain);
        httpCookie.setPath(path);
        str = httpCookie.toString();
        return str;

    }

    /**
     * Chooses between two list fragments by AppConfig's analytics switch, and each reads a
     * different set of Bundle keys. With the switch on, only selectedCategory, orderByType and
     * serviceType are stored, and categoryType and listMode are not used. With it off, serviceType
     * is not used. A null orderByType or serviceType is stored as a null Serializable;
     * createShortCategoryListRequest always passes null for orderByType.
     */
    public static AttachListener createCategoryListRequest(int selectedCategory, ShopType categoryType, ListMode listMode, SalePageOrderType orderByType, @Nullable ServiceType serviceType) {
        Class targetClass;
        Bundle bundle = new Bundle();
        if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
            bundle.putInt("com.torlanix.px.telremex.SelectedCategory", selectedCategory);
            bundle.putSerializable("com.torlanix.px.telremex.OrderBy", orderByType);
            bundle.putSerializable("com.torlanix.px.service.type", serviceType);
            targetClass = PxTelreMexMainFragment.class;
            ContentRoute route = ContentRoute.create(targetClass);
            route.extras = bundle;
            return route;
        } else {
            bundle.putInt("com.torlanix.extra.categoryId", selectedCategory);
            bundle.putSerializable("com.torlanix.extra.categoryType", categoryType);
            bundle.putSerializable("com.torlanix.extra.listMode", listMode);
            bundle.putSerializable("com.torlanix.extra.orderBy", orderByType);
            targetClass = TelreMexFragment.class;
            ContentRoute route = ContentRoute.create(targetClass);
            route.extras = bundle;
            return route;
        }
    }

    /**
     * The caller must already have filled the Bundle with the keys of the fragment that the
     * analytics switch selects. startCategoryList builds it that way: it reads the switch itself,
     * and this method then reads it again to pick the class.
     */
    public static AttachListener createCategoryBundleRequest(@NonNull Bundle bundle) {
        if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
            ContentRoute route = ContentRoute.create(PxTelreMexMainFragment.class);
            route.extras = bundle;
            return route;
        }
        ContentRoute route = ContentRoute.create(TelreMexFragment.class);
        route.extras = bundle;
        return route;
    }

    public static Intent createMarketIntent(Activity activity) {
        String url = "market://details?id=" + activity.getPackageName();
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Reads the stored uAUTH value straight from MiscPrefs' SharedPreferences. Null means no value
     * was saved, and hasUauthCookie, setAllCookies and buildCookieHeader each treat null as "leave
     * uAUTH out".
     */
    public static String getUauthCookie(Context context) {
        String prefsString;
        MiscPrefs miscPrefs = MiscPrefs.get(context);
        prefsString = miscPrefs.prefs.getString("com.torlanix.cookie.uauth", null);
        return prefsString;
    }

    /** Opens the member's trades order list. */
    public static void openOrderDialog(Context context) {
        NavUtils.openTradesOrderList(context);
    }

    /** Whether the user lets the app show notifications. */
    public static boolean isPushEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Any stored value counts, an empty string included; only a missing entry gives false.
     */
    public static boolean hasUauthCookie(Context context) {
        String uauth = getUauthCookie(context);
        boolean hasUauth;
        if (uauth != null) {
            hasUauth = true;
        } else {
            hasUauth = false;
        }
        return hasUauth;
    }

    /**
     * Writes the same auth cookie, plus lang and currency, for up to four roots. The app root and
     * the website root are always written, each with its own cookie domain from AppConfig. The
     * default server URL and the server settings URL are written only when non-empty, and each of
     * them serves as both the target URL and the cookie domain.
     */
    public static void setAuthCookies(String authKey, String authVal, Context context) {
        setCookieForDomain(ApiUrls.appRootSlashUrl(), authKey, authVal, AppConfig.INSTANCE.getWebServer2(), "/", context);
        setCookieForDomain(ApiUrls.websiteRootUrl(), authKey, authVal, AppConfig.INSTANCE.getDomain2(), "/", context);

        if (!AppConfig.INSTANCE.getDefaultServerUrl().isEmpty()) {
            setCookieForDomain(AppConfig.INSTANCE.getDefaultServerUrl(),
                    authKey, authVal, AppConfig.INSTANCE.getDefaultServerUrl(), "/", context);
        }

        if (!AppConfig.INSTANCE.getServerSettings().isEmpty()) {
            setCookieForDomain(AppConfig.INSTANCE.getServerSettings(),
                    authKey, authVal, AppConfig.INSTANCE.getServerSettings(), "/", context);
        }
    }

    /**
     * Each call sets three cookies on rootUrl, all with the same domain and path: the named one
     * first, then lang and currency, which LocaleUtils reads for the given context. CookieManager
     * replaces a cookie that has the same name, domain and path, so calling this again refreshes
     * those cookies instead of adding more.
     */
    public static void setCookieForDomain(String rootUrl, String cookieName, String cookieValue, String domain, String path, Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(rootUrl, buildCookieString(cookieName, cookieValue, domain, path));
        cookieManager.setCookie(rootUrl, buildCookieString("lang", LocaleUtils.getSwitchLang(context), domain, path));
        cookieManager.setCookie(rootUrl, buildCookieString("currency", LocaleUtils.getBaseCurrency(context), domain, path));
    }

    /**
     * Pushes every cookie the web pages use. uAUTH and AUTH are written only when stored, and
     * appVer is always written, with its value from AppConfig.getRedirectUrl. Each setAuthCookies
     * pass also writes lang and currency again with the same values.
     */
    public static void setAllCookies(Context context) {
        String uauth = getUauthCookie(context);
        if (uauth != null) {
            setAuthCookies("uAUTH", uauth, context);
        }

        String auth = MiscPrefs.get(context).getAuth();
        if (auth != null) {
            setAuthCookies("AUTH", auth, context);
        }

        setAuthCookies("appVer", AppConfig.INSTANCE.getRedirectUrl(), context);
    }

    /**
     * Parses the cookies of the given url into a name to value map.
     */
    public static HashMap<String, String> getCookieMap(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        HashMap<String, String> map = new HashMap<>();
        if (cookie != null && !cookie.isEmpty()) {
            // Splits on "; " and then on the first "=" only, so "a=1; b=x=y; c" gives a→1, b→x=y
            // and c→"". When a name appears twice, the later value overwrites the earlier one.
            String[] cookies = cookie.split("; ");
            for (String pair : cookies) {
                String[] nameAndValue = pair.split("=", 2);
                map.put(nameAndValue[0], nameAndValue.length > 1 ? nameAndValue[1] : "");
            }
        }
        return map;
    }

    /**
     * Builds a ContentRoute to CustomConsumeRecordFragment and attaches it at once. The two lists
     * go under separate keys, spelled exactly as shown, "cosumerecord" included; a reader must use
     * the same strings.
     */
    public static void startConsumeRecord(Context context, ArrayList<MemberConsumeInfo> list, ArrayList<MemberConsumeInfo> list2, String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("brivanor.cosumerecord.custommember.data", list);
        bundle.putParcelableArrayList("brivanor.cosumerecord.othermember.data", list2);
        bundle.putString("brivanor.cosumerecord.title", title);
        ContentRoute route = ContentRoute.create(CustomConsumeRecordFragment.class);
        route.extras = bundle;
        route.onAttach(context);
    }

    /**
     * 找NumberPicker裡面的EditText
     */
    public static EditText findPickerEditText(NumberPicker picker) {
        // Scans only the picker's direct children and returns the first EditText. Nested views are
        // not searched, and null comes back when no child is an EditText, so callers must check
        // for null.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                return (EditText) picker.getChildAt(i);
            }
        }

        return null;
    }

    /**
     * Waits for the future, retrying on interruption and restoring the interrupt flag afterwards.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        // The finally block runs on every exit: a returned value, an ExecutionException, or an
        // unchecked exception such as CancellationException. An interrupt absorbed by the loop is
        // therefore always set again on the thread.
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The interrupt is only recorded and the loop calls get again; this keeps the
                    // wait going until the future finishes.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void openFacebookPage(Activity activity, String pageId) {
        // Hands the activity and page id to the FacebookManager singleton, which does the opening.
        FacebookManager.getInstance().openPage(activity, pageId);
    }

    public static AttachListener createWebViewRequest(@NonNull String url, @NonNull String selectStoreKey) {
        // The url is rewritten through ApiUrls.cyteroExchangeLocationUrl before it is stored. The
        // page is always marked as not opened from the shopping cart, and selectStoreKey goes
        // under the coupon select-store key.
        String apiUrl = ApiUrls.cyteroExchangeLocationUrl(url);
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", apiUrl);
        bundle.putBoolean("com.torlanix.extra.is.open.from.shopping.cart", false);
        TorlaNixApp.appComponent.getFifthFeature();
        bundle.putString("arg_coupon_select_store_web_view_coupon", selectStoreKey);
        // The fragment class for this route comes from the coupon plugin module, not from this
        // class.
        return createContentRedirectRequest(TorlaNixApp.appComponent.getFifthFeature().getPluginClass(), bundle);
    }

    /**
     * Opens LoyaltyPointInstructionFragment through the content-redirect route, with the
     * instruction URL built for the current shop id.
     */
    public static AttachListener createDefaultWebRequest() {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", ApiUrls.loyaltyInstructionUrl(AppConfig.INSTANCE.getShopId()));
        return createContentRedirectRequest(LoyaltyPointInstructionFragment.class, bundle);
    }

    public static AttachListener createShopPageRequest(String type, int id, String name) {
        // type is lower-cased with the default locale before it reaches Navigator, so any letter
        // case of the same word gives the same route.
        return Navigator.infoModuleDetailRoute(type.toLowerCase(), id, name);
    }

    /**
     * Passes an empty string as the middle argument of Navigator.fragmentRoute.
     */
    public static AttachListener createFragmentRoute(String name, Bundle bundle) {
        return Navigator.fragmentRoute(name, "", bundle);
    }

    /**
     * Opens WebViewFragment with an empty Bundle, so no URL extra is set.
     */
    public static AttachListener createContentWebRequest() {
        return createContentRedirectRequest(WebViewFragment.class, new Bundle());
    }

    /**
     * Reuses the category list keys, with historyMode true, whole-shop scope (ShopType.Shop) and
     * ListMode.s, but targets TelreMexHistoryFragment. No category id is stored.
     */
    public static AttachListener createHistoryShopRequest() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.torlanix.extra.historyMode", true);
        bundle.putSerializable("com.torlanix.extra.categoryType", ShopType.Shop);
        bundle.putSerializable("com.torlanix.extra.listMode", ListMode.s);
        ContentRoute route = ContentRoute.create(TelreMexHistoryFragment.class);
        route.extras = bundle;
        return route;
    }

    /**
     * The hash code goes under the plain key "CustomPageHashCode", not under one of the prefixed
     * extra keys the other builders use.
     */
    public static AttachListener createCustomPageRequest(String customCategoryHashCode) {
        Bundle bundle = new Bundle();
        bundle.putString("CustomPageHashCode", customCategoryHashCode);
        ContentRoute route = ContentRoute.create(CustomPageFragment.class);
        route.extras = bundle;
        return route;
    }

    /**
     * Same shape as createCustomPageRequest, with the key "HiddenSalePageHashCode" and
     * HiddenSalePageFragment as target.
     */
    public static AttachListener createHiddenSalePageRequest(String hiddenSalePageHashCode) {
        Bundle bundle = new Bundle();
        bundle.putString("HiddenSalePageHashCode", hiddenSalePageHashCode);
        ContentRoute route = ContentRoute.create(HiddenSalePageFragment.class);
        route.extras = bundle;
        return route;
    }

    /**
     * Returns an ActivityRoute rather than a fragment route, so attaching it starts
     * ActivityDetailActivity with the id under "activityId".
     */
    public static AttachListener createActivityDetailRequest(int activityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", activityId);
        ActivityRoute activityRoute = new ActivityRoute();
        activityRoute.targetActivity = ActivityDetailActivity.class;
        activityRoute.extras = bundle;
        return activityRoute;
    }

    /**
     * Forwards to createCategoryListRequest with a null sort order.
     */
    public static AttachListener createShortCategoryListRequest(int selectedCategory, ShopType categoryType, ListMode listMode, @Nullable ServiceType serviceType) {
        return createCategoryListRequest(selectedCategory, categoryType, listMode, null, serviceType);
    }

    /**
     * The template from ApiUrls.shopIntroduceUrl receives id and then 1 as format arguments.
     * String.format ignores extra arguments, while a template with more than two specifiers throws
     * MissingFormatArgumentException.
     */
    public static AttachListener createWebRequestUrlFormat(int id) {
        Bundle bundle = new Bundle();
        String shopIntroduceUrl = ApiUrls.shopIntroduceUrl();

        bundle.putString("com.torlanix.extra.url",
                String.format(shopIntroduceUrl, id, 1)
        );
        return createContentRedirectRequest(AboutShopFragment.class, bundle);
    }

    /**
     * A normal sale page is looked up by id, with no code, and its kind is the constant name of
     * SalePageKindDef.Normal.
     */
    public static AttachListener createNormalSalePageRequest(int id) {
        SalePageKindDef kindDef = SalePageKindDef.Normal;
        return createSalePageRequest(id, null, kindDef.name());
    }

    /**
     * The cast holds because createSalePageRequest always returns an ActivityRoute; the route is
     * attached immediately.
     */
    public static void startSalePage(Context context, int id) {
        SalePageKindDef kindDef = SalePageKindDef.Normal;
        ((ActivityRoute) createSalePageRequest(id, null, kindDef.name())).onAttach(context);
    }

    /**
     * Same as startSalePage, but through the shopping-cart route; the cast holds for the same
     * reason.
     */
    public static void startShoppingCartSalePage(Context context, int id) {
        SalePageKindDef kindDef = SalePageKindDef.Normal;
        ((ActivityRoute) createShoppingCartSalePageRequest(id, null, kindDef.name())).onAttach(context);
    }

    /**
     * Hidden pages are found by code, so the id is passed as -1 and the kind as the constant name
     * of SalePageKindDef.Hidden.
     */
    public static AttachListener createHiddenSalePageByCode(String code) {
        SalePageKindDef kindDef = SalePageKindDef.Hidden;
        return createSalePageRequest(-1, code, kindDef.name());
    }

    /**
     * Sets the global RetailFlags.enabled while building the route, not when it is attached, so
     * even a route that is never attached changes the flag. SearchText is stored explicitly as
     * null and IsShoppingCart as false.
     */
    public static AttachListener createSalePageRequest(int salePageId, @Nullable String code, @Nullable String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", salePageId);
        bundle.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.Code", code);
        bundle.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageKindDef", type);
        bundle.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SearchText", null);
        bundle.putBoolean("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.IsShoppingCart", false);
        RetailFlags.enabled = true;
        ActivityRoute activityRoute = new ActivityRoute();
        activityRoute.targetActivity = ProductPageActivity.class;
        activityRoute.extras = bundle;
        return activityRoute;
    }

    /**
     * Uses the same keys as createSalePageRequest except SearchText, which is not stored, and sets
     * IsShoppingCart to true. This method also sets RetailFlags.enabled as soon as it is called.
     */
    public static AttachListener createShoppingCartSalePageRequest(int salePageId, String code, String type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.IsShoppingCart", true);
        bundle.putInt("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", salePageId);
        bundle.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.Code", code);
        bundle.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageKindDef", type);
        RetailFlags.enabled = true;
        ActivityRoute activityRoute = new ActivityRoute();
        activityRoute.targetActivity = ProductPageActivity.class;
        activityRoute.extras = bundle;
        return activityRoute;
    }

    public static AttachListener createFormattedUrlRequest3(String orderNumberInfoStr) {
        // Needs at least three comma-separated parts: "A,B,C" fills the trades template as
        // format(template, "A", "B", "C"). Fewer parts throw ArrayIndexOutOfBoundsException and
        // extra parts are ignored. No part is trimmed, so "A, B, C" passes " B" with its leading
        // space.
        String[] orderNumberInfo = orderNumberInfoStr.split(",");

        Bundle bundle = new Bundle();
        String tradesUrl = ApiUrls.tradesOrderDetailTemplateUrl();

        bundle.putString("com.torlanix.extra.url",
                String.format(tradesUrl, orderNumberInfo[0], orderNumberInfo[1], orderNumberInfo[2]));
        return createContentRedirectRequest(TradeDetailFragment.class, bundle);
    }

    public static AttachListener createNotifyTabRequest(NotifyTab notifyTab) {
        Bundle bundle = new Bundle();
        // The tab is stored as its toString text rather than as a Serializable.
        bundle.putString("com.torlanix.notifytab.tab", notifyTab.toString());
        Class targetClass = NotifyTabsFragment.class;
        ContentRoute route = ContentRoute.create(targetClass);
        route.extras = bundle;
        return route;
    }

    /** Clears the WebView cache and the form data WebViews stored. */
    public static void clearWebData(Context context) {
        // A new WebView is created only because clearCache is an instance method. The cache is
        // shared by the app's WebViews, so passing true also clears the disk cache for all of
        // them. Creating a WebView has to happen on the UI thread.
        new android.webkit.WebView(context).clearCache(true);
        android.webkit.WebViewDatabase.getInstance(context).clearFormData();
    }

    /** The query parameters of the url, name to value; a name given twice keeps its first value. */
    public static HashMap<String, String> parseQueryParams(String url) {
        HashMap<String, String> map = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    /** Plays no animation for the activity that is closing. */
    public static void applyExitTransition(Activity activity) {
        // Passing the same no-animation resource for enter and exit suppresses the transition. It
        // only takes effect when called right after finish or startActivity.
        activity.overridePendingTransition(app.resources.string.AnimIds.none_anim, app.resources.string.AnimIds.none_anim);
    }

    /** Dismisses the loading dialog that the activity shows, if any. */
    public static void dismissProgressDialog(Activity activity) {
        // An activity that is not a FragmentActivity has no support FragmentManager, so nothing is
        // dismissed for it. Only the fragments added directly to the activity are checked; child
        // fragments are not. dismissAllowingStateLoss works even after onSaveInstanceState, where
        // a plain dismiss would throw.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof app.ui.loading.ProgressDialogFragment) {
                    ((app.ui.loading.ProgressDialogFragment) f).dismissAllowingStateLoss();
                }
            }
        }
    }

    /** Tells the user that the permission a web page asked for (type 0: location) was denied. */
    public static void showPermissionDeniedMessage(Activity activity, int type) {
        // A null activity shows nothing; otherwise the location message stays up for LENGTH_LONG.
        if (activity != null) {
            Toast.makeText(activity, ResourceIds2.location_permission_snackbar_allow_position_info, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Both ids are strings, stored under the workId and primaryId keys for JalriRelFragment.
     */
    public static AttachListener createWorkRequest(String workId, String primaryKey){
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.workId", workId);
        bundle.putString("com.torlanix.extra.primaryId", primaryKey);
        Class targetClass = JalriRelFragment.class;
        ContentRoute route = ContentRoute.create(targetClass);
        route.extras = bundle;
        return route;
    }

    public static AttachListener createFormattedUrlRequest5(String shopIdAndErxIdStr){
        // Needs five comma-separated parts, used in order: "a,b,c,d,e" gives format(template, a,
        // b, c, d, e). Fewer than five throw ArrayIndexOutOfBoundsException.
        String[] shopIdAndErxId = shopIdAndErxIdStr.split(",");

        Bundle bundle = new Bundle();
        String invoiceUrl = ApiUrls.invoiceUrl();

        bundle.putString("com.torlanix.extra.url",
                String.format(invoiceUrl, shopIdAndErxId[0], shopIdAndErxId[1], shopIdAndErxId[2], shopIdAndErxId[3], shopIdAndErxId[4]));
        return createContentRedirectRequest(InvoiceDetailFragment.class, bundle);
    }

    /**
     * Starts FanPageYouTubeActivity with the id under "videoName". When memory is low,
     * MainActivity is first brought forward with CLEAR_TOP, which finishes the activities above it
     * in the task. A toast explains this, and the video activity is then started on top.
     */
    public static void  startFanPageVideo(@NonNull Activity activity, @NonNull String videoId){

        Bundle bundle = new Bundle();
        bundle.putString("videoName", videoId);

        if (activity != null) {
            Intent intent = new Intent(activity, FanPageYouTubeActivity.class);
            intent.putExtras(bundle);
            if (StringUtils.isMemoryLow()) {
                startMainActivityClearTop(activity);
                Toast.makeText(activity, activity.getString(ResourceIds2.low_memory), Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * A null context returns without doing anything. CLEAR_TOP together with SINGLE_TOP reuses an
     * existing MainActivity and hands the intent to its onNewIntent instead of creating a new one.
     */
    public static void startMainActivity(Context context) {
        if (context == null)
            return;

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (StringUtils.isMemoryLow()) {
            startMainActivityClearTop(context);
            Toast.makeText(context, context.getString(ResourceIds2.low_memory), Toast.LENGTH_SHORT).show();
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /** Starts the app again from its launcher screen (the splash), in a new task in place of this one. */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, WelcomePageActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the current task before the welcome
        // screen starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Every low-memory path in this class takes this as its first step. It sets CLEAR_TOP only,
     * without the SINGLE_TOP that startMainActivity adds.
     */
    public static void startMainActivityClearTop(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity: the picture pager is started through startActivityForResult,
     * and any other Context throws ClassCastException at the cast. requestCode comes back in the
     * caller's onActivityResult.
     */
    public static void startLargePicture(Context context, ArrayList<String> imageUrls, int imageIndex,
            LargePicturePagerActivity.PictureDescription description, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("com.torlanix.product.extra.imageUrls", imageUrls);
        bundle.putInt("com.torlanix.product.extra.imageIndex", imageIndex);
        bundle.putParcelable("com.torlanix.product.extra.pictureDescription", description);
        Intent intent = new Intent(context, LargePicturePagerActivity.class);
        intent.putExtras(bundle);
        if (StringUtils.isMemoryLow()) {
            startMainActivityClearTop(context);
            Toast.makeText(context, context.getText(ResourceIds2.low_memory), Toast.LENGTH_SHORT).show();
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Both strings are stored even when null. A null context skips the launch, after the Bundle
     * has been built.
     */
    public static void startSearchView(Context context, String keyword, String searchType) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.searchview.SEARCH_KEYWORD", keyword);
        bundle.putString("com.torlanix.searchview.SEARCH_TYPE", searchType);
        if (context != null) {
            Intent intent = new Intent(context, SearchPageActivity.class);
            intent.putExtras(bundle);
            if (StringUtils.isMemoryLow()) {
                startMainActivityClearTop(context);
                Toast.makeText(context, context.getString(ResourceIds2.low_memory), Toast.LENGTH_SHORT).show();
                context.startActivity(intent);
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Same extras as startWebView with isOpenFromShoppingCart false, but the route is returned
     * instead of attached.
     */
    public static AttachListener createWebRequestNoCart(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        bundle.putBoolean("com.torlanix.extra.is.open.from.shopping.cart", false);
        return createContentRedirectRequest(WebViewFragment.class, bundle);
    }

    /**
     * The cast holds because createContentRedirectRequest always builds a WebViewRoute.
     */
    public static void startWebView(Context context, String url, boolean isOpenFromShoppingCart) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        bundle.putBoolean("com.torlanix.extra.is.open.from.shopping.cart", isOpenFromShoppingCart);
        ((WebViewRoute) createContentRedirectRequest(WebViewFragment.class, bundle)).onAttach(context);
    }

    /** Goes back from the activity as the back key does. */
    public static void navigateBack(Activity activity) {
        // Runs the activity's own back handling, popping any fragment back stack first.
        activity.onBackPressed();
    }

    /**
     * Always loads the VIP member benefits URL; isNeedShowBack only travels as an extra to
     * MemberRightAnnouncementFragment.
     */
    public static void startShowBackWeb(Context context, boolean isNeedShowBack) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", ApiUrls.vipMemberBenefitsUrl());
        bundle.putBoolean("com.torlanix.extra.is.need.show.back", isNeedShowBack);
        ((WebViewRoute) createContentRedirectRequest(MemberRightAnnouncementFragment.class, bundle)).onAttach(context);
    }

    /**
     * Same content-redirect route as the other web builders, but targets ExitWebFragment and
     * stores no shopping-cart flag.
     */
    public static AttachListener createWebRequest(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        return createContentRedirectRequest(ExitWebFragment.class, bundle);
    }

    /**
     * historyMode is set to false explicitly, unlike createHistoryShopRequest. The search word,
     * category, scope, layout mode, sort order and shop id all go into the Bundle for
     * SearchResultFragment.
     */
    public static AttachListener createSearchRequest(String keyword, int id, ShopType shopType, ListMode listMode, SearchOrderType orderByType, int shopId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.torlanix.extra.historyMode", false);
        bundle.putString("com.torlanix.extra.searchWord", keyword);
        bundle.putInt("com.torlanix.extra.categoryId", id);
        bundle.putSerializable("com.torlanix.extra.categoryType", shopType);
        bundle.putSerializable("com.torlanix.extra.listMode", listMode);
        bundle.putSerializable("com.torlanix.extra.orderBy", orderByType);
        bundle.putInt("com.torlanix.extra.shopId", shopId);
        Class targetClass = SearchResultFragment.class;
        ContentRoute route = ContentRoute.create(targetClass);
        route.extras = bundle;
        return route;
    }

    /** Opens the search results of keyword in the whole shop, with the search type its tracking reports. */
    public static void showSearchResult(Context context, String keyword, String searchType) {
        // Category 0, whole-shop scope, ListMode.s and SearchOrderType.c are fixed here. The cast
        // holds because createSearchRequest returns a ContentRoute, so the search type can be
        // added to its extras before attaching.
        ContentRoute route = (ContentRoute) createSearchRequest(keyword, 0, ShopType.Shop, ListMode.s, SearchOrderType.c, AppConfig.INSTANCE.getShopId());
        route.extras.putString("com.torlanix.extra.searchType", searchType);
        route.onAttach(context);
    }

    /**
     * Fills the Bundle with the keys of whichever fragment the analytics switch selects, then
     * passes it to createCategoryBundleRequest, which checks the same switch. With the switch on,
     * listMode is not used.
     */
    public static void startCategoryList(Context context, int categoryId, ListMode listMode) {
        Bundle bundle = new Bundle();
        if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
            bundle.putInt("com.torlanix.px.telremex.SelectedCategory", categoryId);
        } else {
            bundle.putInt("com.torlanix.extra.categoryId", categoryId);
            bundle.putSerializable("com.torlanix.extra.categoryType", ShopType.Shop);
            bundle.putSerializable("com.torlanix.extra.listMode", listMode);
        }
        ((ContentRoute) createCategoryBundleRequest(bundle)).onAttach(context);
    }

    public static void showConfirmDialog(Context context, String title, String message, String positivelabel, DialogInterface.OnClickListener onClickListener,
                                         String negativeLabel, DialogInterface.OnClickListener onClickListener2, DialogInterface.OnCancelListener onCancelListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or blank title or message is left off the dialog instead of being shown empty.
        if (!StringUtils.isNullOrBlank(title)) {
            builder.setTitle(title);
        }
        if (!StringUtils.isNullOrBlank(message)) {
            builder.setMessage(message);
        }
        // A null or blank positive label falls back to the ok string; the negative label is passed
        // on as given.
        CharSequence charSequence = StringUtils.isNullOrBlank(positivelabel) ? context.getString(ResourceIds2.ok) : positivelabel;
        builder.setPositiveButton(charSequence, onClickListener);
        builder.setNegativeButton(negativeLabel, onClickListener2);
        builder.setOnCancelListener(onCancelListener);
        // Not cancelable, so the back key and touches outside the dialog do not close it; the user
        // has to press a button.
        builder.setCancelable(false);
        builder.show();
    }

    public static AttachListener createWebBrowserRequest(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        // Logged-in users go straight to BridgeWebFragment. Otherwise Navigator's login route gets
        // the fragment's class name and the Bundle as its target.
        if (StringUtils.isLoggedIn()) {
            return createContentRedirectRequest(BridgeWebFragment.class, bundle);
        }

        return Navigator.loginFragmentRoute(BridgeWebFragment.class.getName(), bundle);
    }

    public static AttachListener createWebUrlRequest(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        // Same login check as createWebBrowserRequest, with AppWebFragment as target.
        if (StringUtils.isLoggedIn()) {
            return createContentRedirectRequest(AppWebFragment.class, bundle);
        }
        return Navigator.loginFragmentRoute(AppWebFragment.class.getName(), bundle);
    }

    public static AttachListener createContentRequest(Bundle bundle) {
        // A direct ContentRoute to LoginWebFragment with the caller's Bundle and no login check.
        ContentRoute route = ContentRoute.create(LoginWebFragment.class);
        route.extras = bundle;
        return route;
    }

    /**
     * Every web-page route in this class is built here: a WebViewRoute holding the target fragment
     * class, the com.torlanix.CONTENT_REDIRECT action and the extras. Callers that attach the
     * route at once cast the result back to WebViewRoute.
     */
    public static AttachListener createContentRedirectRequest(Class<?> cls, Bundle bundle) {
        WebViewRoute route = new WebViewRoute();
        route.targetClass = cls;
        route.action = "com.torlanix.CONTENT_REDIRECT";
        route.extras = bundle;
        return route;
    }

    /**
     * General form of the ContentRoute builders above, for any fragment class and Bundle.
     */
    public static AttachListener createRoute(Class<?> cls, Bundle bundle) {
        ContentRoute route = ContentRoute.create(cls);
        route.extras = bundle;
        return route;
    }

    public static boolean isReferralUrl(String url, boolean isReferralCode) {
        Pattern pattern;
        URI uri;
        try {
            // A string that URI.create rejects as malformed makes the method return false instead
            // of throwing.
            uri = URI.create(url);
        } catch (IllegalArgumentException iae) {
            return false;
        }
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            if (isReferralCode) {
                // The value from getShopId is spliced into the regex as written. The tail
                // allows nothing, "/", or "/" plus non-space text. "/REF/<value>/x" matches, but
                // "/ref/<value>x" does not.
                pattern = Pattern.compile("/[Rr][Ee][Ff]/" + AppConfig.INSTANCE.getShopId() + "(/|/\\S*|)");
            } else {
                // Without the shop check, any run of digits is accepted: "/ref/42" and
                // "/Ref/42/abc" match, while "/ref/abc" does not.
                pattern = Pattern.compile("/[Rr][Ee][Ff]/\\d+(/|/\\S*|)");
            }
            // matches needs the whole path to fit the pattern, so "/shop/ref/42" fails.
            return pattern.matcher(path).matches();
        }

        return false;
    }

    public static void openSpecialPage(Context context) {
        // Sets RetailFlags.enabled before attaching the member card settings route, just as
        // createFlagEnabledRequest does when it builds the same route.
        RetailFlags.enabled = true;
        ContentRoute route = ContentRoute.create(MemberCardSettingFragment.class);
        route.onAttach(context);
    }

    public static final TextView getItemIcon(NyBottomNavigationView nyBottomNavigationView, NavigationTab navigationTab) {
        // Delegates to getBottomNavIconView with the same arguments.
        return getBottomNavIconView(nyBottomNavigationView, navigationTab);
    }

    public static final TextView getBottomNavIconView(NyBottomNavigationView nyBottomNavigationView, NavigationTab navigationTab) {
        Intrinsics.checkNotNullParameter(nyBottomNavigationView, "$this$getItemIcon");
        Intrinsics.checkNotNullParameter(navigationTab, "itemId");
        // Finds the tab's item view by the id from navigationTab.getValue, then the icon inside
        // it. If no item has that id, the second findViewById call throws NullPointerException.
        // The icon is checked to be non-null and then cast to TextView.
        View findViewById = nyBottomNavigationView.findViewById(navigationTab.getValue()).findViewById(ResourceIds.bottom_navigation_view_item_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(itemI\u2026avigation_view_item_icon)");
        return (TextView) findViewById;
    }

    public static void openSimpleWebPage(Context context) {
        ((WebViewRoute) createContentRedirectRequest(PlainWebFragment.class, new Bundle())).onAttach(context);
    }

    /**
     * Logged-in users get the SoftInputWebFragment route from createSettingsRequest. Others get
     * Navigator's login route with that class name and an empty Bundle.
     */
    public static void openSettings(Context context) {

        Bundle bundle = new Bundle();

        if (StringUtils.isLoggedIn()) {
            ((WebViewRoute) createSettingsRequest()).onAttach(context);

        } else {
            Navigator.loginFragmentRoute(SoftInputWebFragment.class.getName(), bundle).onAttach(context);

        }

    }

    public static AttachListener createSettingsRequest() {
        return createContentRedirectRequest(SoftInputWebFragment.class, new Bundle());
    }

    /** The member's order list: the same web page route as createSettingsRequest (SoftInputWebFragment loads the shop's trades order list page). */
    public static AttachListener tradesOrderList() {
        return createSettingsRequest();
    }

    /**
     * Opens the system details page of this app from a package: URI. The result comes back to
     * onActivityResult with requestCode.
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);

        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openUrl(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        // For an opaque URI such as "mailto:x", Uri.getPath returns null, so nothing is opened.
        // When no app handles ACTION_VIEW for the URI, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        if (uri != null && uri.getPath() != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public static void addSalePageEvent(Context context, String selectedValue, SalePageWrapper salePageWrapper, String startTime, String endTime) {
        // selectedValue becomes the intent action, and the MIME type marks the data as a calendar
        // event item.
        Intent intent = new Intent(selectedValue);
        intent.setType("vnd.android.cursor.item/event");

        String productName = salePageWrapper.getTitle();

        if (productName == null) {
            productName = "";
        }

        int length = 15;
        // A name longer than 15 characters is cut to its first 15 characters plus an ellipsis, so
        // a 20-character name keeps characters 0 to 14 followed by "…". The description below
        // still uses the full title.
        if (productName.length() > length) {
            productName = productName.substring(0, 15) + "\u2026";
        }

        String eventTitle = context.getString(ResourceIds2.product_selling_event_title, productName);
        intent.putExtra(CalendarContract.Events.TITLE, eventTitle);

        String eventDescription = context.getString(ResourceIds2.product_selling_event_description,
                salePageWrapper.getShopName(),
                salePageWrapper.getTitle(),
                endTime);
        intent.putExtra(CalendarContract.Events.DESCRIPTION, eventDescription);

        // startTime must be a decimal string of epoch milliseconds; any other text throws
        // NumberFormatException before the activity starts.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, Long.parseLong(startTime));
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, Long.parseLong(startTime));
        // The event is marked private and shown as busy time.
        intent.putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE);

        intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        context.startActivity(intent);
    }

    public static AttachListener createO2oRequest() {
        Object localObj;
        // Same login gate as createWebUrlRequest, but the login route gets a null Bundle instead
        // of an empty one.
        if (StringUtils.isLoggedIn()) {
            localObj = createContentRedirectRequest(LocationBookFragment.class, new Bundle());
        } else
            localObj = Navigator.loginFragmentRoute(LocationBookFragment.class.getName(), null);
        return (AttachListener) localObj;
    }

    public static AttachListener collectionList() {
        // A ContentRoute to IxroRixListFragment with no extras.
        return ContentRoute.create(IxroRixListFragment.class);
    }

    public static AttachListener createO2oShopDetailRequest(int id) {
        Bundle bundle = new Bundle();
        // The store id goes under the shopDetail key for StoreDetailFragment.
        bundle.putInt("com.torlanix.o2oshop.shopDetail", id);
        ContentRoute route = ContentRoute.create(StoreDetailFragment.class);
        route.extras = bundle;
        return route;
    }

    public static AttachListener createO2oShopListRequest(int id) {
        Bundle bundle = new Bundle();
        // The id goes under the shoplist ShopId key for StoreListFragment.
        bundle.putInt("com.torlanix.o2oshop.shoplist.ShopId", id);
        ContentRoute route = ContentRoute.create(StoreListFragment.class);
        route.extras = bundle;
        return route;
    }

    /**
     * Sends the parcelable store list and the shopType string to StoreMapFragment and attaches the
     * route at once.
     */
    public static void startStoreMap(Context context, ArrayList<LocationListDataList> shopList, String shopType) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("com.torlanix.o2oshop.shopList", shopList);
        bundle.putString("shopType", shopType);
        ContentRoute route = ContentRoute.create(StoreMapFragment.class);
        route.extras = bundle;
        route.onAttach(context);
    }

    /**
     * Passes the tier, the card data and the tier description text to MemberLevelDescFragment,
     * then attaches the route.
     */
    public static void startCrmMemberTier(Context context, CrmMemberTier memberTier, CrmShopMemberCardData cardData, String description) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CrmMemberTier", memberTier);
        bundle.putParcelable("CrmShopMemberCardData", cardData);
        bundle.putString("MemberTierCalculateDescription", description);

        ContentRoute route = ContentRoute.create(MemberLevelDescFragment.class);
        route.extras = bundle;
        route.onAttach(context);
    }

    /**
     * Passes the member's points, the gift list, the title and the activity id to
     * RewardPointGiftFragment, then attaches the route.
     */
    public static void startRewardPointGiftList(Context context, int rewardPoint, ArrayList<RewardPointGiftList> gifts, String title, int rewardActivityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("reward.point.gift.list.mypoint", rewardPoint);
        bundle.putParcelableArrayList("reward.point.gift.list.data", gifts);
        bundle.putString("reward.point.gift.list.title", title);
        bundle.putInt("reward.point.activity.id", rewardActivityId);
        ContentRoute route = ContentRoute.create(RewardPointGiftFragment.class);
        route.extras = bundle;
        route.onAttach(context);
    }

    /**
     * tabKey and activityId travel as int extras for RewardPointTabsFragment; the route is
     * returned, not attached.
     */
    public static AttachListener createRewardPointRequest(int tabKey, int activityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("rewardpointFragment.tab.key", tabKey);
        bundle.putInt("rewardpoint.activity.id", activityId);
        Class targetClass = RewardPointTabsFragment.class;
        ContentRoute route = ContentRoute.create(targetClass);
        route.extras = bundle;
        return route;
    }

    /**
     * Packs the gift, activity and barcode details for RewardFennoZaFragment and attaches the
     * route at once.
     */
    public static void startRewardLocation(Context context, int giftId, String activityName, String imageUrl, String barcode, String barcodeType, int activityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("reward.location.activity.gift.id", giftId);
        bundle.putString("reward.location.activity.name", activityName);
        bundle.putString("reward.location.activity.imgurl", imageUrl);
        bundle.putString("reward.location.barcode", barcode);
        bundle.putString("reward.location.barcode.type", barcodeType);
        bundle.putInt("reward.location.activity.id", activityId);
        ContentRoute route = ContentRoute.create(RewardFennoZaFragment.class);
        route.extras = bundle;
        route.onAttach(context);
    }

    /**
     * When obj is null, throws IllegalStateException naming the class; cls only supplies that name
     * for the message.
     */
    public static <T> void requireSetClass(T obj, Class<T> cls) {
        if (obj == null) {

            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static final void setItemContentDescription(View item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The position is shifted before it is appended, so with the offset on, the item at
        // position 3 is announced as the label followed by 2.
        if (isHeaderOffsetEnabled) {
            position -= 1;
        }

        // The number is appended directly after the localized label, with nothing in between.
        item.setContentDescription(TorlaNixApp.appContext.getString(ResourceIds2.content_des_sale_page_product) + position);
    }

    public static final void setTitleContentDescription(View item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every title gets the same fixed localized description.
        String target = TorlaNixApp.appContext.getString(ResourceIds2.content_des_sale_page_title);
        item.setContentDescription(target);
    }

    public static final void setButtonContentDescription(Button btn, int which) {
        String description = null;
        Intrinsics.checkNotNullParameter(btn, "btn");
        // Only BUTTON_NEGATIVE and BUTTON_POSITIVE get text. Any other value, such as
        // BUTTON_NEUTRAL (-3), leaves description null, which clears an existing content
        // description.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE://= -2
                description = TorlaNixApp.appContext.getString(ResourceIds2.content_des_first_download_btn_close);
                break;
            case DialogInterface.BUTTON_POSITIVE://= -1
                description = TorlaNixApp.appContext.getString(ResourceIds2.content_des_first_download_btn_get);
                break;
        }
        btn.setContentDescription(description);
    }

    /**
     * Walks the iterator once and removes each element whose predicate result equals
     * predicateResultToRemove, so passing false removes the elements that fail the predicate. The
     * iterator must support remove, or UnsupportedOperationException is thrown. Returns true when
     * at least one element was removed.
     */
    public static final <T> boolean removeAllMatching(Iterable<? extends T> $this$removeAllMatching, Function1<? super T, Boolean> predicate, boolean predicateResultToRemove) {
        Iterator<? extends T> it = $this$removeAllMatching.iterator();
        boolean anyWasRemoved = false;
        while (it.hasNext()) {
            T next = it.next();
            if (predicate.invoke(next).booleanValue() == predicateResultToRemove) {
                it.remove();
                anyWasRemoved = true;
            }
        }
        return anyWasRemoved;
    }

    public static final <T> boolean removeAllWhere(Iterable<? extends T> $this$removeAll, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter($this$removeAll, "$this$removeAll");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Removes the elements for which predicate returns true.
        return removeAllMatching($this$removeAll, predicate, true);
    }

    public static final <T extends Comparable<? super T>> void sortInPlace(List<T> $this$sortInPlace) {
        Intrinsics.checkNotNullParameter($this$sortInPlace, "$this$sort");
        // Lists with fewer than two elements are left untouched; others are sorted by natural
        // order with Collections.sort, which is stable.
        if ($this$sortInPlace.size() > 1) {
            Collections.sort($this$sortInPlace);
        }
    }

    public static final <T> void sortListWith(List<T> $this$sortWith, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter($this$sortWith, "$this$sortWith");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // The same size check as sortInPlace, then a stable sort with the given comparator.
        if ($this$sortWith.size() > 1) {
            Collections.sort($this$sortWith, comparator);
        }
    }

    public static final <T> List<T> sortedWith(T[] arr, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(arr, "$this$sortedWith");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        Intrinsics.checkNotNullParameter(arr, "$this$sortedArrayWith");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // A non-empty array is copied before sorting, so the caller's array keeps its order. The
        // returned list is a fixed-size view of that copy; an empty array skips the copy and gives
        // an empty view.
        if (arr.length != 0) {
            arr = Arrays.copyOf(arr, arr.length);
            Intrinsics.checkNotNullExpressionValue(arr, "java.util.Arrays.copyOf(this, size)");
            Intrinsics.checkNotNullParameter(arr, "$this$sortWith");
            Intrinsics.checkNotNullParameter(comparator, "comparator");
            if (arr.length > 1) {
                Arrays.sort(arr, comparator);
            }
        }
        return ArraysKt.asList(arr);
    }

    public static final void throwIndexOverflow() {
        // Always throws ArithmeticException with a fixed message.
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final <T> Lazy<T> lazyInit(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Uses LazyKt.lazy's default synchronized mode, so the initializer runs at most once even
        // when several threads ask for the value.
        return LazyKt.lazy(initializer);

    }

    public static final <T> T lastElementOf(T[] $this$last) {
        Intrinsics.checkNotNullParameter($this$last, "$this$last");
        // An empty array throws NoSuchElementException; otherwise the element at length - 1 is
        // returned.
        if (($this$last.length == 0 ? 1 : 0) != 0)
            throw new NoSuchElementException("Array is empty.");

        return $this$last[lastIndexOfArray($this$last)];
    }

    public static final <T> List<T> flattenOnly(Iterable<? extends Iterable<? extends T>> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "$this$flatten");
        // Copies the inner iterables in order into one new ArrayList: [[1,2],[],[3]] gives
        // [1,2,3].
        List<T> result = new ArrayList<>();
        Iterator<? extends Iterable<? extends T>> it = iterator.iterator();
        while (it.hasNext()) {
            Iterable<? extends T> element = it.next();
            addAllElements(result, element);
        }
        return result;
    }

    public static final <T> boolean addAllElements(Collection<? super T> $this$addAll, Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter($this$addAll, "$this$addAll");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection goes through a single addAll call; any other iterable is added one element
        // at a time. The result is true only when the destination changed, so adding nothing but
        // duplicates to a Set returns false.
        if (elements instanceof Collection) {
            return $this$addAll.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if ($this$addAll.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is passed to
        // itself, so that case is skipped.
        if ($this$addSuppressed != exception) {
            ExceptionsKt.addSuppressed($this$addSuppressed, exception);
        }
    }

    public static final <T> int lastIndexOfList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "$this$lastIndex");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final <T> int lastIndexOfArray(T[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$lastIndex");
        // An empty array gives -1.
        return arr.length - 1;
    }

    public static final int reverseElementIndex(List<?> list, int index) {
        int lastIndex = lastIndexOfList(list);
        // Turns an index counted from the front into one counted from the back: for size 5, index
        // 1 gives 4 - 1 = 3. Indexes outside 0..lastIndex throw, and the message shows that range.
        // An empty list rejects every index.
        if (index < 0 || lastIndex < index) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range ["
                    + new IntRange(0, lastIndexOfList(list)) + "].");
        }
        return lastIndexOfList(list) - index;
    }

    public static final char singleChar(char[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$single");
        int length = arr.length;
        // Returns the only char; an empty array throws NoSuchElementException, and two or more
        // chars throw IllegalArgumentException.
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length == 1) {
            return arr[0];
        }
        throw new IllegalArgumentException("Array has more than one element.");
    }

    public static final <T> T firstElementOf(T[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$first");
        // An empty array throws NoSuchElementException instead of ArrayIndexOutOfBoundsException.
        if (arr.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return arr[0];
    }

    public static final <T> T singleElementOf(T[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$single");
        int length = arr.length;
        // Same checks as singleChar, for an object array.
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length == 1) {
            return arr[0];
        }
        throw new IllegalArgumentException("Array has more than one element.");
    }

    public static final <T, C extends Collection<? super T>> C toCollection(T[] arr, C destination) {
        Intrinsics.checkNotNullParameter(arr, "$this$toCollection");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int length = arr.length;
        // Adds each element in array order and returns the same destination, so the call can be
        // chained. A Set destination drops duplicates.
        for (int i = 0; i < length; i++) {
            T element = arr[i];
            destination.add(element);
        }
        return destination;
    }

    public static final <T> boolean containsElement(T[] arr, T value) {
        Intrinsics.checkNotNullParameter(arr, "$this$contains");
        // Goes through indexOfElement, so null can be searched for and equals decides other
        // matches.
        return indexOfElement(arr, value) >= 0;
    }

    public static final int indexOfInt(int[] arr, int value) {
        int foundIndex;
        Intrinsics.checkNotNullParameter(arr, "$this$indexOf");
        int length = arr.length;
        int index = 0;
        // A linear scan that returns the first match: [4,7,7] searched for 7 gives 1, and a
        // missing value gives -1.
        while (true) {
            if (index >= length) {
                foundIndex = -1;
                break;
            }
            if (value == arr[index]) {
                foundIndex = index;
                break;
            }
            index++;
        }
        return foundIndex;
    }

    public static final <T> int indexOfElement(T[] arr, T value) {
        Intrinsics.checkNotNullParameter(arr, "$this$indexOf");
        int i = 0;
        // null is matched by identity and other values with equals through Intrinsics.areEqual;
        // the first match wins, and -1 means no match.
        if (value == null) {
            int length = arr.length;
            while (i < length) {
                if (arr[i] == null)
                    return i;
                i++;
            }
        } else {
            int length = arr.length;
            while (i < length) {
                if (Intrinsics.areEqual(value, arr[i]))
                    return i;
                i++;
            }
        }
        return -1;
    }

    public static final <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Ordinals 0, 1 and 2 are SYNCHRONIZED, PUBLICATION and NONE, each mapped to the matching
        // lazy factory; the default branch is not reached for those three constants.
        switch (mode.ordinal()) {
            case 0:
                return LazyKt.lazy(initializer);
            case 1:
                return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            case 2:
                return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns value, or fallback when value is null. When both are null, "throw null" raises
     * NullPointerException.
     */
    public static <T> T orElseNonNull(T value, T fallback) {
        if (value == null) {
            if (fallback == null)
                throw null;
            return fallback;
        }
        return value;
    }

    public static final <T> List<T> toListArray(T[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$toList");
        int length = arr.length;
        List list;
        // The three sizes give different kinds of list: the shared empty list, an immutable
        // singleton, or a new ArrayList copy that can be changed without touching arr.
        switch (length) {
            case 0:
                list = CollectionsKt.emptyList();
                break;
            case 1:
                list = singletonListOf(arr[0]);
                break;
            default:
                Intrinsics.checkNotNullParameter(arr, "$this$toMutableList");
                Intrinsics.checkNotNullParameter(arr, "$this$asCollection");
                List<T> collection = ArraysKt.asList(arr);
                list = new ArrayList(collection);
                break;
        }
        return list;

    }

    public static final <T> Set<T> toSetArray(T[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$toSet");
        int length = arr.length;
        Set result = null;
        // Keeps first-seen order and drops duplicates, so [a,b,a] gives {a,b}. Sizing with
        // calculateHashCapacity means filling the set does not resize it.
        switch (length) {
            case 0:
                result = SetsKt.emptySet();
                break;
            case 1:
                result = singletonSetOf(arr[0]);
                break;
            default:
                LinkedHashSet destination = new LinkedHashSet(calculateHashCapacity(arr.length));
                toCollection(arr, destination);
                result = destination;
                break;
        }
        return result;
    }

    public static final <T> Set<T> setOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty varargs array gives the shared empty set without going through toSetArray.
        return elements.length > 0 ? toSetArray(elements) : SetsKt.<T>emptySet();
    }

    public static final <T> List<T> listOfElements(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Non-empty input comes back as a fixed-size view backed by the varargs array: set works,
        // but add and remove throw.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static final <T> List<T> listOfNotNull(T element) {
        // A null element gives the empty list instead of a list holding null.
        return element != null ? singletonListOf(element) : CollectionsKt.emptyList();
    }

    public static final <T> List<T> listOfNotNullElements(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Drops nulls and keeps the remaining elements in order.
        return filterNotNullArray(elements);
    }

    public static final <T> List<T> singletonListOf(T element) {
        // The result is immutable and holds exactly one element, which may be null.
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
        return list;
    }

    public static final <T> Set<T> singletonSetOf(T element) {
        // The result is immutable and holds exactly one element.
        Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "java.util.Collections.singleton(element)");
        return set;
    }

    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> $this$optimizeReadOnlyList) {
        Intrinsics.checkNotNullParameter($this$optimizeReadOnlyList, "$this$optimizeReadOnlyList");
        // Empty lists become the shared empty list and single-element lists an immutable
        // singleton. Larger lists are returned as the same instance, not copied.
        int size = $this$optimizeReadOnlyList.size();
        if (size != 0) {
            if (size == 1) {
                $this$optimizeReadOnlyList = singletonListOf($this$optimizeReadOnlyList.get(0));
            }
        } else {
            $this$optimizeReadOnlyList = CollectionsKt.emptyList();
        }
        return (List<T>) $this$optimizeReadOnlyList;
    }

    public static final <T extends Comparable<?>> int compareValues(T first, T second) {
        // null sorts before any non-null value, and the same reference, including two nulls,
        // compares as equal: (null, 5) gives -1.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable) first).compareTo(second);
    }

    public static final <R, T> Continuation<Unit> createCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Continuation coroutine;
        Intrinsics.checkNotNullParameter(block, "$this$createCoroutineUnintercepted");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A suspend lambda compiled as BaseContinuationImpl builds a fresh coroutine bound to
        // receiver and completion through create; any other function object goes through the
        // library's createCoroutineUnintercepted. The returned continuation has not started and
        // has no dispatcher, so resuming it with Unit runs block on the resuming thread.
        if (block instanceof BaseContinuationImpl) {
            coroutine = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        }
        return coroutine;
    }

    public static final void throwOnFailure(Object obj) {
        // A Result.Failure rethrows its stored exception unchanged, even a checked one, through
        // sneakyThrow; any other value is a success and returns normally.
        if (!(obj instanceof Result.Failure)) {
            return;
        }
        throw sneakyThrow(((Result.Failure) obj).exception);
    }

    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Wraps the exception in Result.Failure, the form that throwOnFailure recognizes.
        return new Result.Failure(exception);
    }

    public static final <T> Continuation<Unit> createCoroutineUnintercepted(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "$this$createCoroutineUnintercepted");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation coroutine;
        // Same two paths as createCoroutineWithReceiver, for a block that takes no receiver.
        if (block instanceof BaseContinuationImpl) {
            coroutine = ((BaseContinuationImpl) block).create(completion);
        } else {
            coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, completion);
        }
        return coroutine;
    }

    public static final <K, V> Map<K, V> singletonMapOf(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "$this$toSingletonMap");
        // Copies the first entry that the map's iterator yields into an immutable single-entry
        // map. An empty map throws NoSuchElementException from next.
        Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static final <K, V> Map<K, V> mapOfPair(Pair<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        // An immutable map with pair's first value as its only key and second value as that key's
        // value.
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si\u2026(pair.first, pair.second)");
        return singletonMap;
    }

    public static final <T> Sequence<T> asSequenceArray(T[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asSequence");
        // An empty array gives the shared empty sequence. A non-empty one gives a lazy sequence
        // over the same array, so later changes to arr show when the sequence is iterated.
        if ((arr.length == 0 ? 1 : 0) != 0) {
            return SequencesKt.emptySequence();
        }
        return ArraysKt.asSequence(arr);
    }

    public static final Iterable<Byte> asByteIterable(byte[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asIterable");
        // Each of these primitive-array adapters returns the shared empty list for an empty array,
        // and otherwise a view that boxes the array's values as it is read.
        if (arr.length == 0) {
            return CollectionsKt.emptyList();
        }
        return ArraysKt.asIterable(arr);
    }

    public static final Iterable<Double> asDoubleIterable(double[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asIterable");
        if (arr.length == 0) {
            return CollectionsKt.emptyList();
        }
        return ArraysKt.asIterable(arr);
    }

    public static final Iterable<Float> asFloatIterable(float[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asIterable");
        if (arr.length == 0) {
            return CollectionsKt.emptyList();
        }
        return ArraysKt.asIterable(arr);
    }

    public static final Iterable<Integer> asIntIterable(int[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asIterable");
        if (arr.length == 0) {
            return CollectionsKt.emptyList();
        }
        return ArraysKt.asIterable(arr);
    }

    public static final Iterable<Long> asLongIterable(long[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asIterable");
        if (arr.length == 0) {
            return CollectionsKt.emptyList();
        }
        return ArraysKt.asIterable(arr);
    }

    public static final Iterable<Short> asShortIterable(short[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asIterable");
        if (arr.length == 0) {
            return CollectionsKt.emptyList();
        }
        return ArraysKt.asIterable(arr);
    }

    public static final Iterable<Boolean> asBooleanIterable(boolean[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$asIterable");
        if (arr.length == 0) {
            return CollectionsKt.emptyList();
        }
        return ArraysKt.asIterable(arr);
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> $this$collectionSizeOrDefault, int defaultSize) {
        Intrinsics.checkNotNullParameter($this$collectionSizeOrDefault, "$this$collectionSizeOrDefault");
        // Iterables that are not Collections have no cheap size, so defaultSize is returned for
        // them; a List of 3 gives 3 whatever the default.
        return $this$collectionSizeOrDefault instanceof Collection ? ((Collection) $this$collectionSizeOrDefault).size() : defaultSize;
    }

    public static final <T> Continuation<T> interceptedContinuation(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "$this$intercepted");
        // Only a ContinuationImpl can supply an intercepted form. Any other continuation, or a
        // null from intercepted, leaves the input as the result.
        ContinuationImpl intercepted = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (intercepted != null) {
            Continuation<Object> interceptedContinuation = intercepted.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return (Continuation<T>) continuation;

    }

    public static <T> T requireNonNullMessage(T obj, String message) {
        // Same null check as requireNonNull, but the thrown NullPointerException carries message.
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            // "throw null" raises a NullPointerException without a message.
            throw null;
        }
        return obj;
    }

    public static <T> T requireNonNullNamed(T obj, String name) {
        // The name passed in becomes the NullPointerException's message.
        if (obj == null) {
            throw new NullPointerException(name);
        }
        return obj;
    }

    /**
     * Capacity for a hash based collection that holds the given number of elements without rehashing.
     */
    public static final int calculateHashCapacity(int expectedSize) {
        // Below 3 the size plus one is returned, so 2 gives 3. Otherwise the result is size / 0.75
        // + 1, rounded down, so 10 gives 14 (13.33 + 1), which stays under the default load
        // factor. From 2^30 on, Integer.MAX_VALUE is returned, and negative input comes back
        // unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((((float) expectedSize) / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    public static void requireTrue(boolean condition) {
        // Throws IllegalStateException with no message when condition is false.
        if (condition) {
            return;
        }
        throw new IllegalStateException();
    }

    public static void requireFormat(boolean condition, String format, Object... args) {
        if (!condition) {
            // The message is formatted only on failure, so passing args costs nothing when the
            // condition is true.
            throw new IllegalStateException(String.format(format, args));
        }
    }

    public static final <T> T firstOrNullElement(T[] arr) {
        Intrinsics.checkNotNullParameter(arr, "$this$firstOrNull");
        // An empty array gives null instead of throwing.
        if ((arr.length == 0 ? 1 : 0) != 0) {
            return null;
        }
        return arr[0];
    }

    public static final Integer getOrNull(int[] arr, int index) {
        Intrinsics.checkNotNullParameter(arr, "$this$getOrNull");
        // A boxed lookup that never throws for a bad index: for [5,7], index 1 gives 7, while 2
        // and -1 give null.
        if (index >= 0) {
            Intrinsics.checkNotNullParameter(arr, "$this$lastIndex");
            if (index <= arr.length - 1) {
                return arr[index];
            }
        }
        return null;
    }

    public static final IntRange indicesOf(Collection<?> $this$indices) {
        Intrinsics.checkNotNullParameter($this$indices, "$this$indices");
        // An empty collection gives 0..-1, which is an empty range.
        return new IntRange(0, $this$indices.size() - 1);
    }

    public static final <T> List<T> filterNotNullArray(T[] filterNotNullTo) {
        Intrinsics.checkNotNullParameter(filterNotNullTo, "$this$filterNotNull");
        ArrayList<T> destination = new ArrayList<>();
        Intrinsics.checkNotNullParameter(filterNotNullTo, "$this$filterNotNullTo");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Keeps the non-null elements in their order in a new ArrayList.
        for (T element : filterNotNullTo) {
            if (element != null) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static void requireWithMessage(boolean condition, Object message) {
        if (condition) {
            return;
        }
        // A null message becomes the text "null" through String.valueOf.
        throw new IllegalStateException(String.valueOf(message));
    }

    public static final void checkRangeIndexes(int toIndex, int size) {
        // Only the upper bound is checked; toIndex equal to size passes.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static String joinToString(Object[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1 transform, int defaultMask) {
        // Bit n of defaultMask swaps one parameter for its default: 1 separator ", ", 2 prefix "",
        // 4 postfix "", 8 limit -1 (no limit), 0x10 truncated "...", 0x20 transform null.
        if ((defaultMask & 1) != 0) {
            separator = ", ";
        }
        if ((defaultMask & 2) != 0) {
            prefix = "";
        }
        if ((defaultMask & 4) != 0) {
            postfix = "";
        }
        if ((defaultMask & 8) != 0) {
            limit = -1;
        }
        if ((defaultMask & 0x10) != 0) {
            truncated = "...";
        }
        if ((defaultMask & 0x20) != 0) {
            transform = null;
        }
        Intrinsics.checkNotNullParameter(elements, "$this$joinToString");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        StringBuilder builder = new StringBuilder();
        Intrinsics.checkNotNullParameter(elements, "$this$joinTo");
        Intrinsics.checkNotNullParameter(builder, "buffer");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        builder.append(prefix);
        int count = 0;
        for (Object element : elements) {
            // The separator is appended before the limit test. With default separators, limit 2
            // and elements a, b, c, the third pass appends ", " and then stops, so the output is
            // "a, b, ...".
            if (++count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                break;
            }
            StringsKt.appendElement(builder, element, transform);
        }
        // count is greater than limit only when the loop broke early, so truncated is appended
        // only when elements were left out.
        if (limit >= 0 && count > limit) {
            builder.append(truncated);
        }
        builder.append(postfix);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        return result;
    }

    /**
     * Returns the string with every ASCII upper case letter turned into lower case.
     */
    public static String toLowerCaseAscii(String text) {
        // If no character from 'A' to 'Z' is found, the same String instance comes back without a
        // copy.
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                char[] chars = text.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'A' && c <= 'Z') {
                        // XOR with 0x20 flips the ASCII case bit: 'A' (0x41) becomes 'a' (0x61).
                        // Copying starts at the first upper-case letter, and non-ASCII letters are
                        // left alone.
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Compares each value's toString with name, both lower-cased with the default locale, and
     * returns the first match, so "normal" finds a value whose toString is "Normal". A null name
     * gives null, and values must not contain null.
     */
    @Nullable
    public static <T> T findByName(@Nullable String name, @NonNull T[] values) {
        if (name != null) {
            for (T value : values) {
                if (value.toString().toLowerCase().equals(name.toLowerCase())) {
                    return value;
                }
            }
        }
        return null;
    }

    public static final <T> ArrayList<T> arrayListOfElements(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Copies into a new ArrayList, so the result can grow and does not depend on the varargs
        // array.
        return elements.length == 0 ? new ArrayList<T>() : new ArrayList<T>(ArraysKt.asList(elements));
    }

    public static final <T> List<T> mutableListOfElements(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Same result as arrayListOfElements, typed as a List.
        if (elements.length == 0) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(ArraysKt.asList(elements));
    }

    public static final <T> Set<T> plusSet(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "$this$plus");
        // Builds a new LinkedHashSet sized for one more element. The input set is not changed, and
        // element goes last unless it is already present.
        LinkedHashSet<T> result = new LinkedHashSet<>(calculateHashCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static final <T> Set<T> plusElements(Set<? extends T> set, Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "$this$plus");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(elements, "$this$collectionSizeOrNull");
        // With a Collection, capacity comes from both sizes: a set of 4 plus a list of 3 gives
        // calculateHashCapacity(7) = 10. Any other iterable is counted as twice the set's size.
        Integer size = elements instanceof Collection ? ((Collection) elements).size() : null;
        int expectedSize;
        if (size != null) {
            expectedSize = set.size() + size.intValue();
        } else {
            expectedSize = set.size() * 2;
        }
        LinkedHashSet<T> result = new LinkedHashSet<>(calculateHashCapacity(expectedSize));
        result.addAll(set);
        addAllElements(result, elements);
        return result;
    }

    public static String buildUserAgent(Context context) {
        StringBuilder sb = new StringBuilder();
        // Produces "Mozilla/5.0 (Linux; U; Android <release>; <locale>; <model> Build/<id>)
        // <package>/<getRedirectUrl value>"; the model and build id parts are left out when empty.
        sb.append("Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Locale.getDefault().toString());
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            sb.append("; " + model);
        }
        String buildId = Build.ID;
        if (!TextUtils.isEmpty(buildId)) {
            sb.append(" Build/" + buildId);
        }
        sb.append(") " + context.getPackageName() + "/" + AppConfig.INSTANCE.getRedirectUrl());
        return sb.toString();
    }

    /**
     * Gives as one header string the same values that setAllCookies pushes to CookieManager: uAUTH
     * and AUTH only when stored, then appVer, lang and currency every time. Each pair ends with
     * ";" and no space, so the string always ends with ";".
     */
    public static String buildCookieHeader(Context context) {
        StringBuilder sb = new StringBuilder();
        String getUauthCookie = getUauthCookie(context);
        if (getUauthCookie != null) {
            sb.append("uAUTH" + "=" + getUauthCookie + ";");
        }
        String getAuth = MiscPrefs.get(context).getAuth();
        if (getAuth != null) {
            sb.append("AUTH" + "=" + getAuth + ";");
        }
        String getRedirectUrl = AppConfig.INSTANCE.getRedirectUrl();
        sb.append("appVer" + "=" + getRedirectUrl + ";");
        String getSwitchLang = LocaleUtils.getSwitchLang(context);
        sb.append("lang" + "=" + getSwitchLang + ";");
        String getBaseCurrency = LocaleUtils.getBaseCurrency(context);
        sb.append("currency" + "=" + getBaseCurrency + ";");
        return sb.toString();
    }

    public static ContentRoute createAccountRequest() {
        // A ContentRoute to BrivaNorFragment with no extras.
        return ContentRoute.create(BrivaNorFragment.class);
    }

    public static ContentRoute getBrivaNorRoute() {
        // Returns the same route as createAccountRequest.
        return createAccountRequest();
    }

    public static AttachListener createBundleRequest(Bundle bundle) {
        // Content-redirect route to QuestionInsertFragment with the caller's Bundle.
        return createContentRedirectRequest(QuestionInsertFragment.class, bundle);

    }

    public static AttachListener createFlagEnabledRequest() {
        // Sets RetailFlags.enabled when the route is built, not when it is attached.
        RetailFlags.enabled = true;
        return ContentRoute.create(MemberCardSettingFragment.class);

    }

    public static AttachListener createFragmentRequest() {
        // A ContentRoute to RegularOrderFragment with no extras.
        return ContentRoute.create(RegularOrderFragment.class);
    }


    public static AttachListener createMainActivityRequest() {
        ActivityRoute activityRoute = new ActivityRoute();
        activityRoute.targetActivity = MainActivity.class;
        // The same CLEAR_TOP flag as startMainActivityClearTop, but as a route to attach later.
        activityRoute.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        return activityRoute;
    }

    /**
     * Sends the shop id and template to ContentFragmentHolderActivity under the
     * LAYOUT_TEMPLATE_TARGET action. A null ctx skips the launch, and low memory first brings
     * MainActivity forward as in the other start methods.
     */
    public static void startLayoutTemplate(Context ctx, int id, LayoutTemplateData templateData) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.torlanix.extra.shopId", id);
        bundle.putParcelable("com.torlanix.extra.layoutTemplateData", templateData);

        if (ctx != null) {
            Intent intent = new Intent(ctx, ContentFragmentHolderActivity.class);
            intent.putExtras(bundle);
            intent.setAction("com.torlanix.LAYOUT_TEMPLATE_TARGET");

            if (StringUtils.isMemoryLow()) {
                startMainActivityClearTop(ctx);
                Toast.makeText(ctx, ctx.getString(ResourceIds2.low_memory), Toast.LENGTH_SHORT).show();
                ctx.startActivity(intent);
            } else {
                ctx.startActivity(intent);
            }
        }
    }

    public static NotifyMessage parseNotifyMessage(Bundle bundle) {
        String targetTypeCode;
        // Reads short keys from a push payload: "o" is the target type, "c" goes to CustomField1,
        // "r" to TraceFR, "cbd" is a JSON object and "message" the content. getString with a
        // default gives "" for a missing key or a null value.
        String text = bundle.getString("o", "");
        String CustomField2 = bundle.getString("c", "");
        String TraceFR = bundle.getString("r", "");
        String Cbd = bundle.getString("cbd", "");
        String Content = bundle.getString("message", "");
        NotifyMessage notifyMessage = new NotifyMessage();
        // The lower-cased "o" value must equal a ModuleType constant name exactly. If it matches
        // none, TargetTypeCode and TargetType stay unset.
        if (!(text == null || text.isEmpty())) {
            targetTypeCode = text.toLowerCase();
            ModuleType[] values = ModuleType.values();
            int length = values.length;
            boolean found = false;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (values[i].name().equals(targetTypeCode)) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
            if (found) {
                notifyMessage.TargetTypeCode = targetTypeCode;
                // TargetType comes from the PageType2 constant at the same ordinal as the matched
                // ModuleType, so the two enums must list their constants in the same order.
                PageType2 pageType = PageType2.values()[ModuleType.valueOf(targetTypeCode).ordinal()];
                notifyMessage.TargetType = pageType.toString();
            }
        }
        notifyMessage.CustomField1 = CustomField2;
        notifyMessage.TraceFR = TraceFR;
        notifyMessage.Content = Content;
        // The cbd JSON is parsed with Gson into a HashMap of the type StringMapTypeToken gives;
        // malformed JSON makes Gson throw JsonSyntaxException.
        notifyMessage.Cbd = (HashMap) ApiUrls.gson.fromJson(Cbd, new StringMapTypeToken().getType());
        return notifyMessage;
    }

    /**
     * T is inferred as RuntimeException at each call, so callers need no throws clause, and the
     * erased cast lets any Throwable, checked or not, propagate unchanged. The return type only
     * lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A value that the initializer makes on first use and that is kept afterwards.
     */
    public static <T> kotlin.Lazy<T> createLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        // Uses LazyKt.lazy's default synchronized mode, the same as lazyInit but without its null
        // check.
        return kotlin.LazyKt.lazy(initializer);
    }
}
