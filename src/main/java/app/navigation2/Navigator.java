/*
 * Builds Android VIEW intents for in-app pages and hands them to ActivityNavigation, or, for
 * fragments, web pages and videos, passes the work to CoroutineUtils. Most routes read an href
 * from the shared resources, format it into ActivityNavigation.schemeUriFormat, add
 * CATEGORY_DEFAULT and attach a Bundle of extras keyed by fully qualified argument-provider names.
 * The open* methods act at once by calling onAttach(context) on the built navigation. The *Route
 * methods only return the ActivityNavigation, so callers can start it later or use its intent. The
 * only shared state is the static resources field, and every login route ends in loginRoute, which
 * packs the destination to resume after sign-in.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.v2.PromotionV2Data;
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData;
import com.torlanix.data.model.salepagev2info.SalePageKindDef;

import app.util.StringUtils;
import app.common.ui.feature.FeatureProvider;
import app.link.type.LinkType;
import app.module.api.attach.AttachListener;
import app.ui.dialog.CoroutineUtils;
import app.webview.WebViewFragment;
import app.view.utils.promoinfo.PromoInfoType;
import app.prefs.misc.ShoppingCartPrefs;
import app.resources.ResourceProvider;
import app.resources.string.StringIds;

import java.util.ArrayList;

/**
 * Helpers to compose navigation actions.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class Navigator {

    // Set once when the class is first initialised and reused by every route to turn StringIds
    // scheme ids into hrefs. Because the lookup runs in the static initialiser, any failure in
    // ResourceProvider.getInstance() surfaces on the first use of Navigator, not at a later call.
    public static final Resources resources = ResourceProvider.getInstance().getResources();

    /**
     * Navigate to a page by href.
     */
    public static void openUrl(Context context, String href) {
        // Unlike the other open* methods, the caller passes the href text itself rather than a
        // string id, so any route name ActivityNavigation accepts can be given; the built
        // navigation is handed to onAttach with the caller's context.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The href is dropped into the schemeUriFormat template, and every route in this class
        // builds its URI the same way; a route that skipped the template would not match what
        // ActivityNavigation handles.
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        // Android treats implicit activity starts as requiring CATEGORY_DEFAULT in the target's
        // intent filter, so every intent here adds it explicitly.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // Same intent as openUrl, plus the bundle's entries copied into the intent extras for the
    // receiving page to read.
    public static void openUrlWithExtras(Context context, String href, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // With a null bundle the extras step is skipped, and the result is the same intent openUrl
        // builds.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // Delegates to couponPointExchangeListRoute, which carries no extras, so the page opens in its
    // default state.
    public static void openCouponPointExchangeList(Context context) {
        ActivityNavigation activityNavigation = couponPointExchangeListRoute();
        activityNavigation.onAttach(context);
    }

    // couponDetailRoute stores couponId, couponSlaveId and from under the
    // CouponDetailArgumentProvider keys and uses the coupon detail description scheme.
    public static void openCouponDetail(Context context, long couponId, long couponSlaveId, String from) {
        ActivityNavigation activityNavigation = couponDetailRoute(couponId, couponSlaveId, from);
        activityNavigation.onAttach(context);
    }

    // couponDestinationRoute sets the given destination and fixes stopBy to "couponList" on the
    // coupon main scheme.
    public static void openCouponMainStopByList(Context context, String destination) {
        ActivityNavigation activityNavigation = couponDestinationRoute(destination);
        activityNavigation.onAttach(context);
    }

    // Built inline instead of through a *Route method, so no caller can get this intent without
    // starting it. Unlike the coupon detail route, it also carries couponType.
    public static void openCouponOfflineUse(Context context, long couponId, long couponSlaveId, String couponFrom, String couponType) {
        Bundle arguments = new Bundle();
        arguments.putLong("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponId", couponId);
        arguments.putLong("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponSlaveId", couponSlaveId);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.From", couponFrom);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponType", couponType);
        // The href is resolved from resources on each call, so the scheme comes from the current
        // string resource value.
        String href = resources.getString(StringIds.scheme_coupon_offline_use);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    public static void openCouponProduct(Context context, long couponId, long couponSlaveId, String couponFrom) {
        ActivityNavigation activityNavigation = couponProductRoute(couponId, couponSlaveId, couponFrom);
        activityNavigation.onAttach(context);
    }

    // openHome delegates here.
    public static void openHomepage(Context context) {
        String href = resources.getString(StringIds.scheme_homepage);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // FLAG_ACTIVITY_CLEAR_TOP: if the home activity is already in the task, the activities
        // above it are finished and the intent is delivered to it instead of stacking a second
        // home page. setFlags replaces, rather than adds to, any flags the intent had.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // Alias that builds exactly the intent openHomepage builds.
    public static void openHome(Context context) {
        openHomepage(context);
    }

    // Differs from openHomepage only in its flags.
    public static void openHomepageWithFlags(Context context) {
        String href = resources.getString(StringIds.scheme_homepage);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The flags are OR-ed into one int, so the home page both clears the activities above it
        // and appears without a transition animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // The image address travels as the only extra; the scheme is the large picture page.
    public static void openLargePicture(Context context, @NonNull String imageUrl) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.LargePictureArgumentProvider.ImageUrl", imageUrl);
        String href = resources.getString(StringIds.scheme_large_picture);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // The login intent is started through the fragment, so the login result returns to that
    // fragment with requestCode, not to whichever activity would handle onAttach.
    public static void openLoginForResult(Fragment fragment, String fromClassName, Bundle fromClassBundle, int requestCode) {
        // Both arguments are null, so the login page gets no fragment name, scheme or argument
        // bundle to resume after sign-in.
        ActivityNavigation activityNavigation = loginFragmentRoute(null, null);
        Context activity = fragment.getActivity();
        // When memory is low, show a notice and start the fallback page as well
        if (StringUtils.isLowMemory()) {
            // In the low-memory branch the home intent is started before the login request below,
            // so both pages are launched, home first.
            Intent intent = activityNavigation.buildHomeIntent(activity);
            Toast.makeText(activity, activity.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        }
        // Runs whether or not the low-memory branch ran; the route's intent field is used directly
        // instead of onAttach so that startActivityForResult can carry requestCode.
        fragment.startActivityForResult(activityNavigation.intent, requestCode);
    }

    // clazzBundle reaches the login page as its RealArgument, with no fragment name and no scheme.
    public static void openLogin(Context context, String clazzName, Bundle clazzBundle) {
        ActivityNavigation activityNavigation = loginFragmentRoute(null, clazzBundle);
        activityNavigation.onAttach(context);
    }

    // clazzName, schemeOrHref and bundle are stored as the login page's RealFragment, RealScheme
    // and RealArgument. openShoppingCart uses this to send a signed-out user to login with the
    // cart scheme as the page to return to.
    public static void openLoginPage(Context context, String clazzName, String schemeOrHref, Bundle bundle) {
        ActivityNavigation activityNavigation = loginSchemeRoute(clazzName, schemeOrHref, bundle);
        activityNavigation.onAttach(context);
    }

    public static void openMyCoupon(Context context) {
        ActivityNavigation activityNavigation = myCouponRoute();
        activityNavigation.onAttach(context);
    }

    public static void openMyCouponList(Context context, String destination) {
        ActivityNavigation activityNavigation = myCouponListRoute(destination);
        activityNavigation.onAttach(context);
    }

    /**
     * Navigate to my cyteRo page with specific type.
     */
    public static void openMyCytero(Context context, String type) {
        // The plain page href is the default. A type of "gift" or "store", in any letter case,
        // replaces it with that tab's href, and any other value keeps it. For example "STORE"
        // selects the store tab, while "stores" or null opens the default page, since
        // equalsIgnoreCase on the literal returns false for null.
        String href = resources.getString(StringIds.scheme_intent_my_cytero);

        if ("gift".equalsIgnoreCase(type)) {
            href = resources.getString(StringIds.scheme_intent_my_cytero_gift_tab);
        } else if ("store".equalsIgnoreCase(type)) {
            href = resources.getString(StringIds.scheme_intent_my_cytero_store_tab);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        // Of the methods here, only this one calls navigateToMain instead of onAttach.
        activityNavigation.navigateToMain(context);
    }

    // Same extras as openPromotion (promotionId and isShoppingCart under the
    // PromotionPageArgumentProvider keys), but newPromotionRoute uses the new promotion scheme.
    public static void openNewPromotion(Context context, int promotionId, boolean isShoppingCart) {
        ActivityNavigation activityNavigation = newPromotionRoute(promotionId, isShoppingCart);
        activityNavigation.onAttach(context);
    }

    // Extras hold the sale page id and a kind of Normal; the receiving page finds these under the
    // ProductPageArgumentProvider keys.
    public static void openProductPage(Context context, int salePageId, @Nullable String searchText) {
        Bundle arguments = new Bundle();
        arguments.putInt("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", salePageId);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SearchText", null);
        // The enum is stored by name(), so the receiver must map it back with valueOf, and
        // renaming SalePageKindDef.Normal would break that lookup.
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageKindDef", SalePageKindDef.Normal.name());
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.Code", null);
        String href = resources.getString(StringIds.scheme_productpage);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // This page's only argument is the free gift's sale page id, stored as an int.
    public static void openPromotionFreeGiftDetail(Context context, int salePageId) {
        Bundle args = new Bundle();
        args.putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionFreeGiftDetailArgumentProvider.freeGiftSalePageId", salePageId);
        String href = resources.getString(StringIds.scheme_promotion_free_gift_detail);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(args);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // Two bundles: the inner one holds the discount parcelable, and the outer one nests it under
    // RealArgument beside the shopping-cart flag. The receiving provider must unwrap RealArgument
    // before it reads the data key.
    public static void openPromotionInfo(Context context, PromotionV2Data discount, boolean openFromShoppingCart) {
        Bundle argument = new Bundle();
        // putParcelable only accepts Parcelable values, so PromotionV2Data must implement
        // Parcelable to reach the page.
        argument.putParcelable("com.torlanix.promoteinfo.activity.data", discount);
        Bundle arguments = new Bundle();
        arguments.putBundle("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.RealArgument", argument);
        arguments.putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.IsOpenFromShoppingCart", openFromShoppingCart);
        String href = resources.getString(StringIds.scheme_promotion_info);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // Uses the same two-level layout and keys as openPromotionInfo, so the same argument provider
    // reads both. This one adds the info type and targets the new promotion detail scheme.
    public static void openNewPromotionDetail(Context context, PromotionEngineDetailData data, PromoInfoType infoType, boolean openFromShoppingCart) {
        Bundle argument = new Bundle();
        argument.putParcelable("com.torlanix.promoteinfo.activity.data", data);
        // putSerializable needs PromoInfoType to be Serializable. It shares the inner bundle with
        // the data, so both come out of RealArgument together.
        argument.putSerializable("com.torlanix.promoteinfo.activity.data.infotype", infoType);
        Bundle arguments = new Bundle();
        arguments.putBundle("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.RealArgument", argument);
        arguments.putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.IsOpenFromShoppingCart", openFromShoppingCart);
        String href = resources.getString(StringIds.scheme_new_promotion_detail);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // promotionRoute fills the same promotionId and isShoppingCart keys as newPromotionRoute but
    // uses the older promotion scheme.
    public static void openPromotion(Context context, int promotionId, boolean showAtShoppingCart) {
        ActivityNavigation activityNavigation = promotionRoute(promotionId, showAtShoppingCart);
        activityNavigation.onAttach(context);
    }

    // Opens search with no extras, so the search page starts with no arguments.
    public static void openSearch(Context context) {
        String href = resources.getString(StringIds.scheme_search);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // shopCouponDetailRoute stores the id as a long and the take-directly choice under the
    // isTakeDirect key.
    public static void openShopCouponDetail(Context context, long couponId, boolean isCouponTakeDirectly) {
        ActivityNavigation activityNavigation = shopCouponDetailRoute(couponId, isCouponTakeDirectly);
        activityNavigation.onAttach(context);
    }

    // Three outcomes: a logged-in user goes straight to the cart. A guest goes to the cart when
    // the feature config allows guest shopping. Any other guest is sent to login with the cart
    // href as the page to resume.
    public static void openShoppingCart(Context context) {
        ShoppingCartPrefs pref = ShoppingCartPrefs.factory.getInstance(context);
        if (pref.isLoggedIn()) {
            ActivityNavigation activityNavigation = shoppingCartRoute();
            activityNavigation.onAttach(context);
        } else {
            // The cast requires the application context to implement FeatureProvider; any other
            // Application type throws ClassCastException here.
            if (((FeatureProvider) context.getApplicationContext()).getFourthFeature().getConfig().isGuestShoppingEnabled()) {
                ActivityNavigation activityNavigation = shoppingCartRoute();
                activityNavigation.onAttach(context);
            } else {
                // An empty bundle, not null, so the login page's RealArgument is present but holds
                // no values.
                Bundle bundle = new Bundle();
                // The raw cart href is passed, not the formatted URI, and it is stored as
                // RealScheme for the login page to return to.
                openLoginPage(context, null, resources.getString(StringIds.scheme_shoppingcart), bundle);
            }
        }
    }

    // position is stored as an int under the ShoppingCartDeliveryOtherOptionArgumentProvider key;
    // the intent is started at once rather than returned.
    public static void openShoppingCartDeliveryOption(Context context, int position) {
        Bundle argument = new Bundle();
        argument.putInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartDeliveryOtherOptionArgumentProvider.position", position);
        String href = resources.getString(StringIds.scheme_shoppingcart_delivery_other_potion);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(argument);
        ActivityNavigation shoppingCartDeliveryOtherOptionActivityNavigation = new ActivityNavigation(intent);
        shoppingCartDeliveryOtherOptionActivityNavigation.onAttach(context);
    }

    // Uses the coupon detail description scheme, while couponProductRoute uses
    // scheme_coupon_detail; the two also differ in argument-provider keys (CouponDetail... versus
    // CouponProduct...).
    public static ActivityNavigation couponDetailRoute(long couponId, long couponSlaveId, String couponFrom) {
        Bundle arguments = new Bundle();
        arguments.putLong("com.torlanix.base.utils.navigator.argument.provider.CouponDetailArgumentProvider.CouponId", couponId);
        arguments.putLong("com.torlanix.base.utils.navigator.argument.provider.CouponDetailArgumentProvider.SlaveId", couponSlaveId);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponDetailArgumentProvider.From", couponFrom);
        String href = resources.getString(StringIds.scheme_coupon_detail_description);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    /** A coupon's page as a shop link or a message opens it: the coupon detail. */
    public static ActivityNavigation cyteroDetail(long couponId, long couponSlaveId, String couponFrom) {
        // Returns a fresh couponDetailRoute, so this method and giftCyteroDetail build identical
        // intents for the same arguments.
        return couponDetailRoute(couponId, couponSlaveId, couponFrom);
    }

    /**
     * A gift coupon's page as its shop link opens it: the coupon detail, which resolves the link's
     * entry (arg_from_gift_coupon_link) to the gift's own page once it has the coupon.
     */
    public static ActivityNavigation giftCyteroDetail(long couponId, long couponSlaveId, String couponFrom) {
        return couponDetailRoute(couponId, couponSlaveId, couponFrom);
    }

    // The promotion id is the only argument, stored as an int under the reach-qty
    // argument-provider key.
    public static void openShoppingCartReachQty(Context context, int promotionId) {
        Bundle argument = new Bundle();
        argument.putInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyArgumentProvider.promotionId", promotionId);
        String href = resources.getString(StringIds.scheme_shoppingcart_reachqty);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(argument);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // Five routes share the coupon main scheme: this one, couponListRoute, couponDestinationRoute,
    // myCouponRoute and myCouponListRoute. They differ only in their stopBy and destination
    // extras. This one sets stopBy to "couponHistory" and no destination.
    public static ActivityNavigation couponHistoryRoute() {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy", "couponHistory");
        String href = resources.getString(StringIds.scheme_coupon_main);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Same nesting as the promotion info routes: the promotion detail parcelable sits in an inner
    // bundle stored as RealArgument.
    public static void openShoppingCartReachQtyPromoteRule(Context context, PromotionDetail promotionDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.torlanix.shoppingcart.reachqty.promote.detail", promotionDetail);
        Bundle arguments = new Bundle();
        arguments.putBundle("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyPromoteRuleArgumentProvider.RealArgument", bundle);
        String href = resources.getString(StringIds.scheme_shoppingcart_reachqty_promote_rule);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // Equivalent to couponDestinationRoute("coupon"), since both set destination to "coupon" and
    // stopBy to "couponList".
    public static ActivityNavigation couponListRoute() {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.destination", "coupon");
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy", "couponList");
        String href = resources.getString(StringIds.scheme_coupon_main);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // type is stored as an int; the store list page decides what each value means.
    public static void openShoppingCartStoreList(Context context, int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartStoreListArgumentProvider.type", type);
        String href = resources.getString(StringIds.scheme_shoppingcart_store_list);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    // The destination is stored as given, so a null value is still written under the key, and
    // stopBy is always "couponList".
    public static ActivityNavigation couponDestinationRoute(String destination) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.destination", destination);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy", "couponList");
        String href = resources.getString(StringIds.scheme_coupon_main);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // content is stored as a plain string extra for the cart web view page to read.
    public static void openShoppingCartProductWebview(@NonNull Context context, @NonNull String content) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartWebArgumentProvider.content", content);
        String href = resources.getString(StringIds.scheme_shoppingcart_product_webview);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        ActivityNavigation activityNavigation = new ActivityNavigation(intent);
        activityNavigation.onAttach(context);
    }

    /**
     * Opens a sale page's trades order list (its buyer list) at url in the web page, as
     * NavUtils.openTradesOrderList opens the member's; url already names the sale page.
     */
    public static void openTradesOrderList(Context context, String url, int salePageId) {
        // No scheme intent is built here; the request CoroutineUtils returns for url is attached
        // straight to context.
        CoroutineUtils.createWebRequest(url).onAttach(context);
    }

    // Needs an Activity rather than a Context because CoroutineUtils.startFanPageVideo takes one;
    // nothing is built here.
    public static void openYoutubeVideo(Activity activity, String videoId) {
        CoroutineUtils.startFanPageVideo(activity, videoId);
    }

    // Returned without extras; openCouponPointExchangeList is the only caller here.
    public static ActivityNavigation couponPointExchangeListRoute() {
        String href = resources.getString(StringIds.scheme_coupon_point_exchange_list);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return new ActivityNavigation(intent);
    }

    // Stores the coupon ids and source under the CouponProductArgumentProvider keys and targets
    // scheme_coupon_detail.
    public static ActivityNavigation couponProductRoute(long couponId, long couponSlaveId, String couponFrom) {
        Bundle arguments = new Bundle();
        arguments.putLong("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.CouponId", couponId);
        arguments.putLong("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.SlaveId", couponSlaveId);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.From", couponFrom);
        String href = resources.getString(StringIds.scheme_coupon_detail);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Plain route with no extras.
    public static ActivityNavigation hotsaleRoute() {
        String href = resources.getString(StringIds.scheme_hotsale);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return new ActivityNavigation(intent);
    }

    // moduleId is stored as an int, and the type and action bar title as strings.
    public static ActivityNavigation infoModuleDetailRoute(String moduleType, int moduleId, String actionbarTitle) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Type", moduleType);
        arguments.putInt("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Id", moduleId);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Title", actionbarTitle);
        String href = resources.getString(StringIds.scheme_infomodule_detail);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // moduleType must be non-null, since name() is called on it. The receiver gets the enum's
    // constant name and must map it back to LinkType.
    public static ActivityNavigation infoModuleListRoute(LinkType moduleType, String actionbarTitle) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type", moduleType.name());
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle", actionbarTitle);
        String href = resources.getString(StringIds.scheme_infomodule_list);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Plain route with no extras.
    public static ActivityNavigation infoModuleRecommendationRoute() {
        String href = resources.getString(StringIds.scheme_infomodule_recommendation);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return new ActivityNavigation(intent);
    }

    // Every login route ends here. All five values go into one bundle even when null, so each
    // LoginPageArgumentProvider key is always present and the login page tells the cases apart by
    // which values are non-null.
    @NonNull
    public static ActivityNavigation loginRoute(@Nullable String clazzName, @Nullable String schemeOrHref, @Nullable Bundle bundle, @Nullable String redirectUrl, @Nullable String authToken) {
        Bundle args = new Bundle();
        args.putString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealFragment", clazzName);
        args.putString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealScheme", schemeOrHref);
        args.putBundle("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealArgument", bundle);
        args.putString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RedirectUrl", redirectUrl);
        args.putString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.AuthToken", authToken);
        String href = resources.getString(StringIds.scheme_login);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(args);
        return new ActivityNavigation(intent);
    }

    public static ActivityNavigation loginFragmentRoute(String clazzName, Bundle bundle) {
        Bundle args = new Bundle();
        args.putString("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealFragment", clazzName);
        args.putBundle("com.torlanix.base.utils.navigator.argument.provider.LoginPageArgumentProvider.RealArgument", bundle);
        // The returned navigation comes from loginRoute with the class name and bundle, and with
        // no scheme, redirect URL or token.
        return loginRoute(clazzName, null, bundle, null, null);
    }

    @NonNull
    public static ActivityNavigation loginSchemeRoute(@Nullable String clazzName, @Nullable String schemeOrHref, @Nullable Bundle bundle) {
        // Keeps the class name, scheme and bundle, and leaves redirect and token null.
        return loginRoute(clazzName, schemeOrHref, bundle, null, null);
    }

    @NonNull
    public static ActivityNavigation loginRedirectRoute(@Nullable String redirectUrl, @Nullable String authToken) {
        // Only the redirect URL and auth token are set, so the login page has no fragment, scheme
        // or argument bundle to resume.
        ActivityNavigation activityNavigation = loginRoute(null, null, null, redirectUrl, authToken);
        return activityNavigation;
    }

    public static ActivityNavigation brivaNorLoyaltyPointRoute() {
        // Plain route with no extras for the loyalty point page.
        String href = resources.getString(StringIds.scheme_brivanor_loyalty_point);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return new ActivityNavigation(intent);
    }

    // Coupon main scheme with stopBy "myCoupon" and no destination.
    public static ActivityNavigation myCouponRoute() {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy", "myCoupon");
        String href = resources.getString(StringIds.scheme_coupon_main);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Like myCouponRoute plus a destination; compare couponDestinationRoute, which uses stopBy
    // "couponList" instead.
    public static ActivityNavigation myCouponListRoute(String destination) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.destination", destination);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy", "myCoupon");
        String href = resources.getString(StringIds.scheme_coupon_main);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Shares its keys with promotionRoute, so one argument provider reads both; only the href
    // differs.
    public static ActivityNavigation newPromotionRoute(int promotionId, boolean isShoppingCart) {
        Bundle arguments = new Bundle();
        arguments.putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", promotionId);
        arguments.putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart", isShoppingCart);
        String href = resources.getString(StringIds.scheme_new_promotion);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    public static ActivityNavigation promotionListRoute() {
        String href = resources.getString(StringIds.scheme_promotion_list);
        // The bundle is created empty, so the promotion list intent carries no argument values.
        Bundle arguments = new Bundle();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Same extras as newPromotionRoute, with the older promotion scheme.
    public static ActivityNavigation promotionRoute(int promotionId, boolean isShoppingCart) {
        Bundle arguments = new Bundle();
        arguments.putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", promotionId);
        arguments.putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart", isShoppingCart);
        String href = resources.getString(StringIds.scheme_promotion);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // finishAction is stored as the only argument, under the RetailStoreEntryArgumentProvider key.
    public static ActivityNavigation retailStoreEntryRoute(@NonNull String finishAction) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.RetailStoreEntryArgumentProvider.finishAction", finishAction);
        String href = resources.getString(StringIds.scheme_retail_store_entry);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // types is stored as a string ArrayList beside the starting tab index and the finish action,
    // all under SelectRetailStoreArgumentProvider keys.
    public static ActivityNavigation retailStoreSelectRoute(@NonNull ArrayList<String> types, int tabPosition, @NonNull String finishAction) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.selectRetailStoreTypes", types);
        arguments.putInt("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.tabPosition", tabPosition);
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.finishAction", finishAction);
        String href = resources.getString(StringIds.scheme_retail_store_select);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    @NonNull
    public static ActivityNavigation shopCouponDetailRoute(long couponId, boolean isCouponTakeDirectly) {
        Bundle arguments = new Bundle();
        arguments.putLong("com.torlanix.base.utils.navigator.argument.provider.ShopCouponDetailArgumentProvider.couponId", couponId);
        arguments.putBoolean("com.torlanix.base.utils.navigator.argument.provider.ShopCouponDetailArgumentProvider.isTakeDirect", isCouponTakeDirectly);
        String href = resources.getString(StringIds.scheme_shop_coupon_detail);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Plain cart route; openShoppingCart uses it for both the logged-in and guest-allowed cases.
    public static ActivityNavigation shoppingCartRoute() {
        String href = resources.getString(StringIds.scheme_shoppingcart);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return new ActivityNavigation(intent);
    }

    // url is stored as a string for the pay-ready page.
    public static ActivityNavigation shoppingCartPayReadyRoute(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartPayReadyArgumentProvider.Url", url);
        String href = resources.getString(StringIds.scheme_shoppingcart_pay_ready);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtras(arguments);
        return new ActivityNavigation(intent);
    }

    // Same cart href as shoppingCartRoute. With null extras the two build the same intent, and
    // otherwise the given entries are copied in.
    public static ActivityNavigation shoppingCartWithExtrasRoute(Bundle extras) {
        String href = resources.getString(StringIds.scheme_shoppingcart);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(ActivityNavigation.schemeUriFormat, href)));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return new ActivityNavigation(intent);
    }

    /**
     * Opens the fragment named by className in the content holder with bundle as its arguments.
     * The tag is not used by the holder. A class name that is not in the app gives null.
     */
    @Nullable
    public static AttachListener fragmentRoute(String className, String tag, Bundle bundle) {
        // Class.forName needs a fully qualified class name; a name it cannot find returns null, so
        // callers must check the result. Errors raised while the found class initialises are not
        // caught and propagate.
        try {
            return CoroutineUtils.createContentRedirectRequest(Class.forName(className), bundle);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Opens url in the app's web view. The second value, when given, is not read by the web page.
     */
    public static AttachListener webPage(String url, @Nullable String name) {
        // The URL is the bundle's only entry. Because WebViewFragment is referenced directly, this
        // route cannot fail the way fragmentRoute can and never returns null.
        Bundle bundle = new Bundle();
        bundle.putString("com.torlanix.extra.url", url);
        return CoroutineUtils.createContentRedirectRequest(WebViewFragment.class, bundle);
    }
}
