/*
 * Shows one product sale page as two stacked screens inside a drag layout, with a toolbar, a
 * bottom purchase or add-to-cart button and an optional price overlay. onCreate reads the launch
 * extras, builds the toolbar and bottom button, and restores any saved fragments. onResume then
 * calls loadSalePageByKind whenever the first-screen fragment or the loaded data is missing. When
 * showSalePage is called with the data, it fills the shared fields (wrapper, id, description,
 * promotion list, share image), creates or refreshes both fragments and sends view events.
 * Sharing, the app-rating prompt and a comma-separated browsing history in shared preferences run
 * alongside this flow.
 */
package com.torlanix.product;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.torlanix.base.menu.shareview.ProductPageShareActionProvider;
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;
import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageNununiData;
import com.torlanix.data.model.salepagev2info.PointsPayPairs;
import com.torlanix.data.model.salepagev2info.Promotion;
import com.torlanix.data.model.salepagev2info.SalePageKindDef;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.data.model.salepagev2info.TargetRegionType;
import com.torlanix.floatingtoolbox.view.FloatingToolbox;
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;
import com.torlanix.product.productplus.ProductPlusWebActivity;
import com.torlanix.ui.ProductBottomButton;

import app.core.TorlaNixApp;
import app.core.R;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FacebookEvents;
import app.settings.AppConfig;
import e.a.dynamiclink.AnalyticsInfo;
import e.a.dynamiclink.DynamicLinkParameters;
import e.a.dynamiclink.SocialMetaTag;
import app.module.api.config.ShoppingCartView;
import app.livedata.ConsumableLiveData;
import app.menu.shareview.ProductShareMenu;
import app.prefs.misc.NonGooglePlayPrefs;
import app.common.ui.PointsManager;
import app.common.ui.PromotionUtils;
import app.rx.DisposableHolder;
import app.ui.loading.ConfigurableDialogFragment;
import app.ui.loading.ProgressDialogFragment;
import app.ui.helper.CrashReporter;
import app.ui.helper.ImageLoader;
import app.view.utils.format.DateUtils;
import app.navigation2.Navigator;
import app.theme.ColorResources;
import app.theme.ElevationLevel;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.home.ui.AddToCartAction;
import app.home.ui.ProductPageAddToCartTrack;
import app.garvinor.GarviNor;
import cytero.CyteRoDetailToModel;
import cytero.FreeGiftPromotionFilter;
import app.salepage.loader.ErrorMessageListener;
import app.salepage.loader.ProductPageFinishListener;
import app.core.product.ProductPageView;
import app.salepage.loader.ProductToolbarController;
import app.salepage.loader.SalePageLoadListener;
import app.salepage.loader.SalePagePresenter;
import app.product.firstscreen.ProductFirstScreenFragment;
import app.productlist.item.PullUpModel;
import app.productlist.item.SalePageModel;
import app.core.product.firstscreen.model.ShareToFacebookModel;
import app.product.adapter.ProductSecondScreenFragment;
import app.product.sku.points.SkuDialog;
import app.salepage.list2.ServiceType;
import e.a.q3.pagetype.StockStatus;
import app.navigation4.PageType2;
import app.navigation4.UrlBuilder;
import app.navigation4.ShareContent.ShareDispatcher;
import app.navigation4.Shareable.ShareSalePage;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;
import app.facebook.FacebookManager;
import app.ui.dialog.DontShowAgainListener;
import app.ui.dialog.DontShowAgainStartListener;
import app.ui.dialog.ResetLaunchCountListener;
import app.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import tracker.SerialTracker;
import unnamed.CyteRoFilter;
import unnamed.PromotionToDetailModelMapper;

public class ProductPageActivity extends SalePagePresenter
        implements ProductPageView,
        ErrorMessageListener, SalePageLoadListener,
        ShoppingCartAddShoppingCartBtn.ShoppingCartListener {

    /**
     * One progress dialog instance, shown by the Facebook share button and dismissed by the share
     * callbacks, openEditIntent and onShareError.
     */
    public final ProgressDialogFragment progressDialog = new ProgressDialogFragment();

    /**
     * Made visible in onCreate together with maskView, and hidden by showSalePage or when a
     * first-screen fragment is restored from saved state.
     */
    public ProgressBar progressBar;
    public ViewDragLayout dragLayout;
    public View maskView;

    /**
     * Wrapper view that, depending on isShoppingCart, gets either its inner bottomButton or its
     * shoppingCartButton inflated from a ViewStub in onCreate; the other field stays null.
     */
    public ProductPageBottomButton bottomButton;

    public Toolbar toolbar;
    public ProductToolbarController toolbarHelper;

    /**
     * Set from the loaded data in showSalePage; while it is null, updateOverlayView creates and
     * loads nothing.
     */
    @Nullable
    public String serviceType;

    /**
     * Read from the SalePageId extra in onCreate (0 if absent), then replaced by the loaded page's
     * id in showSalePage and by the saved value in onRestoreInstanceState.
     */
    public int salePageId;

    /**
     * Stays null until showSalePage runs; onResume treats null as "not loaded yet" and starts a
     * load. It is not written to saved state, so a recreated activity always loads again.
     */
    public SalePageWrapper salePageWrapper = null;

    /**
     * Stored as passed to showSalePage, without further processing here.
     */
    public List<CmsIxroRixItem> ixroRixItems = null;

    public SalePageNununiData nununiData = null;

    public SalePageHotList hotList;

    public ProductFirstScreenFragment firstScreenFragment;
    public ProductSecondScreenFragment secondScreenFragment;

    /**
     * Holds the HTML description only when the loaded content is non-empty and does not contain an
     * empty body element; it is saved and restored with the instance state.
     */
    public String descriptionHtml = null;

    /**
     * Set only by loadSalePageByKind, so it is null before the first load; trackSalePageView
     * switches on it and therefore has to run after a load has started.
     */
    public SalePageKindDef kindDef;

    /**
     * Starts true and is cleared on the first showSalePage. From then on, each onResume with
     * loaded data sends another view event; the flag is saved and restored with the instance
     * state.
     */
    public boolean sentGa = true;
    /**
     * Read from the IsShoppingCart extra. It selects the inflated bottom button and the navigation
     * icon, clears the promotion list, hides the floating toolbox, disables the overlay and turns
     * off screen switching and tabs in the second screen.
     */
    public boolean isShoppingCart = false;
    /**
     * Set as soon as the Facebook share button is clicked, before the link result arrives.
     * onResume uses it to activate the share model row and passes it to the bottom button.
     */
    public boolean sharedToFacebook;
    /**
     * Lets the points observer ignore its first delivery, which LiveData makes with the current
     * value right after observe; later point changes refresh the overlay.
     */
    public boolean skipNextUpdate = true;

    /**
     * Only one SKU dialog is kept here; onSalePageLoaded dismisses the previous one before
     * creating the next.
     */
    public Dialog salePageDialog;

    /**
     * Created lazily by updateOverlayView and added to the root layout on the first call only.
     */
    @Nullable
    public GarviNor overlayView;

    /**
     * From the SearchText extra; passed to the Facebook view-content event in showSalePage.
     */
    public String searchText;

    /**
     * Built from the first image as "https:" + PicUrl + ".png". It serves as the toolbar header
     * image and as the social meta image of shared links; onResume reloads the header only when
     * the value is not empty.
     */
    public String shareUrl = "";

    /**
     * Detail models for the first screen, in this order: gifts, then e-coupons, then promotions;
     * built by showSalePage and emptied in shopping-cart mode.
     */
    public ArrayList<ProductApplicableActivityDetailModel> promotionList;

    /**
     * Posted true by the overlay's price callback, and only while something observes it.
     */
    public ConsumableLiveData<Boolean> hiddenSaleLiveData = new ConsumableLiveData<>(false);

    /**
     * Builds tag labels in a fixed order: target region, loyalty, points pay, app-only, exclusive,
     * shipping types 7 and 8, gift, free shipping, purchase extra, overseas shipping. The gifts
     * list must be non-null, because its size is read without a check.
     */
    public static ArrayList<String> getProductTags(Context context, SalePageWrapper salePageWrapper) {
        List<SalePageGift> gifts = salePageWrapper.getGifts();
        ArrayList<String> tags = new ArrayList<>();

        // The region tag is added at most once, whichever promotion matches first.
        for (Promotion promotion : salePageWrapper.getPromotions()) {
            if (TargetRegionType.from(promotion.getTargetRegionTypeDef()) == TargetRegionType.CountryRegion) {
                tags.add(context.getString(R.string.product_tags_target_region));
                break;
            }
        }
        // Promotion for Country Region

        String loyalty = "";
        // Promotions without member tiers are skipped. For example, with one tiered promotion for
        // a card named Gold, the tag names Gold; with a second tiered promotion it becomes the
        // generic loyalty wording and the loop stops.
        for (Promotion promotion : salePageWrapper.getPromotions()) {
            if (promotion.getPromotionTargetMemberTierList().isEmpty()) {
                continue;
            }

            // 多張 tag 只顯示一個
            if (!StringUtils.isEmpty(loyalty)) {
                // Reached only on the second tiered promotion, because loyalty is non-empty only
                // after the first one set it.
                loyalty = context.getString(R.string.promotion_member_loyalty, context.getString(R.string.loyalty));
                break;
            }

            // Uses only the first tier of the promotion's tier list to pick the card name.
            loyalty = context.getString(R.string.promotion_member_loyalty,
                    PromotionUtils.getLoyaltyText(
                            context, promotion.getPromotionTargetMemberTierList().get(0).getCrmShopMemberCardName()));
        }

        // Loyalty Tag
        if (!StringUtils.isEmpty(loyalty))
            tags.add(loyalty);

        if (salePageWrapper.isPointsPayProduct()) {
            tags.add(context.getString(R.string.product_tags_points_pay));
        }

        if (salePageWrapper.isAPPOnlyPromotion()) {
            tags.add(context.getString(R.string.product_tags_app_only_promotion));
        }

        if (salePageWrapper.isHiddenSalePage()) {
            tags.add(context.getString(R.string.product_tag_exclusives));
        }

        // Both shipping checks read only the first entry of the major list, so at most one of tags
        // 7 and 8 is added.
        if (salePageWrapper.getMajorList() != null && !salePageWrapper.getMajorList().isEmpty() && salePageWrapper.getMajorList().get(0).ShippingTypeDef == 7) {
            tags.add(context.getString(R.string.product_tag_regular_order));
        }

        if (salePageWrapper.getMajorList() != null && !salePageWrapper.getMajorList().isEmpty() && salePageWrapper.getMajorList().get(0).ShippingTypeDef == 8) {
            tags.add(context.getString(R.string.product_tag_partial_pickup));
        }

        if (gifts.size() > 0) {
            tags.add(context.getString(R.string.product_tag_gift_with_purchase));
        }

        // The free-shipping tag text comes from the data as is, not from resources.
        if (salePageWrapper.getFreeShippingTag() != null) {
            tags.add(salePageWrapper.getFreeShippingTag());
        }

        if (salePageWrapper.getIsPurchaseExtra()) {
            tags.add(context.getString(R.string.product_tag_purchase_extra));
        }

        if (salePageWrapper.getCanOverseaShipping()) {
            tags.add(context.getString(R.string.product_tag_oversea_shipping));
        }

        return tags;
    }

    /**
     * Static so that it can serve as the AddShoppingCartListener method reference in onCreate; it
     * queues a GetShoppingCart action on the app's repository component.
     */
    public static void requestShoppingCart() {
        TorlaNixApp.instance.getRepositoryComponent().addItem(ShoppingCartView.CartAction.GetShoppingCart);
    }

    @Override
    public void showLoading() {
        // Slides the top view back to offset (0,0) through the drag helper, posts an invalidate on
        // the next animation frame so the slide keeps moving, then records page index 1 on the
        // layout.
        ViewDragLayout layout = dragLayout;
        layout.dragHelper.smoothSlideViewTo(layout.topView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(layout);
        layout.setCurrentPageIndex(1);
    }

    @Override
    public void showErrorMessage(@NonNull String content) {
        // The content is shown in a web view. Shopping-cart mode goes through the navigator;
        // otherwise the content is passed to ProductPlusWebActivity under its webviewContent extra
        // key.
        if (isShoppingCart) {
            Navigator.openShoppingCartProductWebview(this, content);
        } else {
            Bundle arguments = new Bundle();
            arguments.putString("com.torlanix.product.productplus.webviewContent", content);
            Intent startIntent = new Intent(this, ProductPlusWebActivity.class);
            startIntent.putExtras(arguments);

            // On low memory, memory is released and a toast is shown first; the web activity is
            // started in both branches.
            if (StringUtils.isLowMemory()) {
                AppUtils.releaseMemory(this);
                Toast.makeText(this, getString(R.string.low_memory), Toast.LENGTH_SHORT).show();
                startActivity(startIntent);
            } else {
                startActivity(startIntent);
            }
        }
    }

    @Override
    public void onSalePageLoaded(SalePageWrapper data) {
        // Dismissing the old dialog first stops SKU dialogs from stacking when the page is loaded
        // again.
        if (salePageDialog != null) {
            salePageDialog.dismiss();
        }
        // Both modes build the same SKU dialog; only the add-to-cart action differs, the plain
        // AddToCartAction for the cart and the tracked ProductPageAddToCartTrack otherwise.
        if (isShoppingCart) {
            salePageDialog = SkuDialog.createDialog(this,
                    data, new AddToCartAction(), null, null);
        } else {
            salePageDialog = SkuDialog.createDialog(this,
                    data, new ProductPageAddToCartTrack(), null, null);
        }

        salePageDialog.show();
    }

    @Override
    public ElevationLevel getElevationLevel() {
        return ElevationLevel.DontChange;
    }

    @Override
    public void showError(@Nullable String errorCode) {
        // Code "05" gets the not-started message; any other code, null included, falls back to the
        // default header in showErrorDialog.
        if ("05".equals(errorCode)) {
            String notStart = this.getResources().getString(R.string.salepage_not_start);
            showErrorDialog(errorCode, notStart);
        } else {
            showErrorDialog(errorCode, null);
        }
    }

    @Override
    public void showSalePage(SalePageWrapper salePageWrapper, ArrayList<String> productTags,
            SalePageHotList hotList, List<CmsIxroRixItem> ixroRixItems, SalePageNununiData nununiData) {
        if (sentGa) {
            sentGa = false;
        }

        // The loading indicator and the click-blocking mask are hidden once data has arrived.
        progressBar.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        this.salePageWrapper = salePageWrapper;
        this.salePageId = salePageWrapper.getSalePageId();
        this.ixroRixItems = ixroRixItems;
        this.nununiData = nununiData;
        this.hotList = hotList;
        // The bottom button is bound before updateSalePageStatus, which reads the inner button's
        // sale page back when the status is Normal.
        this.bottomButton.bindSalePage(this.salePageWrapper, this);
        updateSalePageStatus(StockStatus.valueOf(salePageWrapper.getStatusDef()));
        // Turns an HTML list into plain items: list tags are stripped and the text is split on
        // closing item tags. For example, "<ul><li>A</li><li>B</li></ul>" becomes "A</li>B</li>"
        // and then ["A", "B"].
        String shortDesc = salePageWrapper.getShortDescription()
                .replace("<ul>", "")
                .replace("</ul>", "")
                .replace("<li>", "");

        String[] shortDescription = removeEmptyStrings(shortDesc.split("</li>"));
        // tags stays null when no tag list is passed in; the first screen receives it in that
        // form.
        String[] tags = null;
        if (productTags != null) {
            tags = productTags.toArray(new String[0]);
        }

        String subDesc = salePageWrapper.getSubDescript()
                .replace("<ul>", "")
                .replace("</ul>", "")
                .replace("<li>", "");
        String[] subDescription = removeEmptyStrings(subDesc.split("</li>"));

        String descriptionContent = salePageWrapper.getSaleProductDescContent();
        // Empty content, or content with an empty body element, leaves descriptionHtml at its
        // previous value, which is null on a fresh start or the restored value after recreation.
        if (descriptionContent != null && !TextUtils.isEmpty(descriptionContent) && !descriptionContent.contains("<body></body>"))
            descriptionHtml = descriptionContent;

        List<Promotion> promotions = this.salePageWrapper.getPromotions();
        ArrayList<Promotion> normalPromotions = new ArrayList<>();
        HashMap<String, ArrayList<Promotion>> promotionMap = new HashMap<>();
        // Only promotions inside their date range are kept. Engine and CRM tier-rate promotions
        // are always added, and total-price or total-qty discounts are added too. Any other type
        // is added only if it is a total-price free gift or a reach-qty fixed price; the rest are
        // dropped.
        if (promotions != null) {
            for (Promotion promotion : promotions) {
                if (DateUtils.isInDateRange(promotion.getStartDateTime().getTimeLong(), promotion.getEndDateTime().getTimeLong())) {
                    if (promotion.isPromotionEngine()) {
                        normalPromotions.add(promotion);
                    } else if (PromotionUtils.isCrmMemberTierDiscountRate(promotion.getTypeDef().name(), promotion.getDiscountTypeDef().name())) {
                        normalPromotions.add(promotion);
                    } else if (!PromotionUtils.isTotalPriceDiscount(promotion.getTypeDef().name(), promotion.getDiscountTypeDef().name())
                            && !PromotionUtils.isTotalQtyDiscount(promotion.getTypeDef().name(), promotion.getDiscountTypeDef().name())) {
                        if (PromotionUtils.isTotalPriceFreeGift(promotion.getTypeDef().name(), promotion.getDiscountTypeDef().name())) {
                            normalPromotions.add(promotion);
                        } else if (PromotionUtils.isReachQtyFixedPrice(promotion.getTypeDef().name(), promotion.getDiscountTypeDef().name())) {
                            normalPromotions.add(promotion);
                        }
                    } else {
                        normalPromotions.add(promotion);
                    }
                }
            }
        }
        promotionMap.put("NormalPromotion", normalPromotions);
        ArrayList<Promotion> normalPromotionList = promotionMap.get("NormalPromotion");
        ArrayList<ProductApplicableActivityDetailModel> activityModels = new ArrayList<>();

        List<SalePageGift> gifts = this.salePageWrapper.getGifts();
        // Gifts come first in the list; collectionSizeOrDefault sizes the list to the gift count.
        ArrayList<ProductApplicableActivityDetailModel> giftModels =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gifts, 10));
        for (SalePageGift gift : gifts) {
            giftModels.add(new ProductApplicableActivityDetailModel(gift));
        }
        activityModels.addAll(giftModels);

        // Points-pay products do not list e-coupons.
        List<PointsPayPairs> pointsPayPairs = this.salePageWrapper.getPointsPayPairs();
        PointsPayPairs firstPointsPayPair = CollectionsKt.firstOrNull(pointsPayPairs);
        // A product counts as points-pay when its first points pair has more than 0 points; an
        // empty pair list reads as 0, so coupons are listed.
        if (!((firstPointsPayPair != null ? firstPointsPayPair.getPairsPoints() : 0) > 0)) {
            List<CyteRoShopCyteRo> eCoupons = this.salePageWrapper.getECoupons();
            CyteRoShopCyteRo coupon;
            ArrayList<CyteRoDetail> couponDetails;
            List<ProductApplicableActivityDetailModel> couponModels;
            // Only the first e-coupon entry's CyteRoList is used. It is filtered by date, then by
            // type, then mapped to detail models; any missing level gives an empty list.
            if (eCoupons != null && (coupon = CollectionsKt.firstOrNull(eCoupons)) != null
                    && (couponDetails = coupon.CyteRoList) != null) {
                couponModels = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(SequencesKt.filter(
                        CollectionsKt.asSequence(couponDetails), CyteRoFilter.dateFilter),
                        CyteRoFilter.typeFilter), CyteRoDetailToModel.Companion.getInstance()));
            } else {
                couponModels = CollectionsKt.emptyList();
            }
            activityModels.addAll(couponModels);
        }

        List<PointsPayPairs> pointsPayPairsForPromotions = this.salePageWrapper.getPointsPayPairs();
        PointsPayPairs firstPromotionPointsPayPair = CollectionsKt.firstOrNull(pointsPayPairsForPromotions);
        Sequence<ProductApplicableActivityDetailModel> promotionModels;
        // For points-pay products, promotions pass FreeGiftPromotionFilter and use the label
        // mapper; otherwise every kept promotion uses the default mapper.
        if ((firstPromotionPointsPayPair != null ? firstPromotionPointsPayPair.getPairsPoints() : 0) > 0) {
            if (normalPromotionList != null) {
                promotionModels = SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(normalPromotionList),
                        FreeGiftPromotionFilter.Companion.getInstance()), PromotionToDetailModelMapper.labelMapper);
            } else {
                promotionModels = null;
            }
        } else if (normalPromotionList != null) {
            promotionModels = SequencesKt.map(CollectionsKt.asSequence(normalPromotionList),
                    PromotionToDetailModelMapper.defaultMapper);
        } else {
            promotionModels = null;
        }
        // The sequences are lazy, so filtering and mapping only happen when toList runs here.
        activityModels.addAll(promotionModels != null ? SequencesKt.toList(promotionModels) : CollectionsKt.emptyList());
        // promotionList is the same list object as activityModels, so the clear below empties the
        // models built above.
        promotionList = activityModels;

        // This tag list is recomputed from the wrapper and is separate from the productTags
        // argument.
        ArrayList<String> tag = ProductPageActivity.getProductTags(this, this.salePageWrapper);

        // Promotions are not listed when the page is opened from the shopping cart.
        if (isShoppingCart)
            promotionList.clear();

        // Only the first image becomes the share and header image; with no images, shareUrl keeps
        // its earlier value.
        if (this.salePageWrapper != null && !this.salePageWrapper.getImageList().isEmpty()) {
            shareUrl = new StringBuilder("https:").append(this.salePageWrapper.getImageList().get(0).PicUrl).append(".png").toString();
            toolbarHelper.loadHeaderImage(ImageLoader.getInstance(this), shareUrl);
        }

        // serviceType has to be set before updateOverlayView, which returns early while it is
        // null.
        serviceType = this.salePageWrapper.getServiceTye();
        updateOverlayView();

        // Runs after descriptionHtml and promotionList are set, because the second fragment
        // receives descriptionHtml and hasDescriptionContent reads it.
        loadProductFragments(shortDescription, tags, subDescription, tag);

        double salePrice = this.salePageWrapper.getPrice().doubleValue();
        this.salePageWrapper.getShopCategoryId();
        int id = this.salePageWrapper.getSalePageId();
        String name = this.salePageWrapper.getTitle();
        String currency = AnalyticsEvents.currency;

        FacebookEvents.trackViewContent(this, salePrice, id, name, currency, this.searchText);
        // Logged at level 4 under "salepage_id" as id_title; for example, id 123 titled Shoe gives
        // "123_Shoe".
        CrashReporter.getInstance().logIfEnabled(4, "salepage_id", id + "_" + name);

        trackSalePageView();
    }

    /**
     * The first call creates both fragments and adds them in one transaction;
     * commitAllowingStateLoss lets the commit go through even after state was saved. If both
     * fragments already exist, for example after restoration, only their adapters are refreshed.
     * If just one exists, both are created again.
     */
    private void loadProductFragments(String[] shortDescription, String[] tags,
                                      String[] subDescription, ArrayList<String> tag) {
        boolean allowSwitchScreen = !isShoppingCart;

        boolean hasDescription = hasDescriptionContent();

        boolean hasTabs = !isShoppingCart;

        String videoString = salePageWrapper.getSecondScreenYoutubeURL();

        if (firstScreenFragment == null || secondScreenFragment == null) {
            firstScreenFragment = ProductFirstScreenFragment.newInstance(isShoppingCart, salePageId, tag,
                    shortDescription, tags);
            secondScreenFragment = ProductSecondScreenFragment.newInstance(salePageId,
                    videoString,
                    subDescription, descriptionHtml,
                    salePageWrapper.getShopCategoryId(),
                    salePageWrapper.getShopCategoryText(),
                    allowSwitchScreen,
                    hasDescription, hasTabs);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.product_first_screen_framelayout, firstScreenFragment)
                    .add(R.id.product_second_screen_framelayout, secondScreenFragment)
                    .commitAllowingStateLoss();
        } else {
            firstScreenFragment.setupAdapter();
            secondScreenFragment.populateAdapter();
        }

    }


    /**
     * Keeps the order and drops null and zero-length items; for example, ["A", "", "B"] gives
     * ["A", "B"]. Items made only of whitespace are kept.
     */
    public final String[] removeEmptyStrings(String[] data) {
        ArrayList<String> result = new ArrayList<>();
        for (String string : data)
            if (!TextUtils.isEmpty(string))
                result.add(string);
        return result.toArray(new String[0]);
    }

    public final boolean hasDescriptionContent() {
        // Shopping-cart mode never counts as having a description.
        return descriptionHtml != null && !isShoppingCart;
    }

    @Override
    public void showErrorCode(int alertErrorCodeSalepageError) {
        // Ignores its argument and syncs the toolbar's elevation and scroll state with the first
        // screen, so firstScreenFragment must be non-null here.
        float currentScrollFraction = firstScreenFragment.getScrollRatio();

        updateToolbarElevation(currentScrollFraction);
        toolbarHelper.setScrollFraction(currentScrollFraction);
    }

    public void openEditIntent(SalePageWrapper salePageWrapper, String productTitle, String photo) throws Exception {

        this.progressDialog.dismiss();
        // The event is tried with ACTION_EDIT first and, if that throws, with ACTION_INSERT; a
        // second failure is only printed.
        try {
            CoroutineUtils.addSalePageEvent(this, Intent.ACTION_EDIT, salePageWrapper, productTitle, photo);

        } catch (Exception e) {
            try {
                CoroutineUtils.addSalePageEvent(this, Intent.ACTION_INSERT, salePageWrapper, productTitle, photo);

            } catch (Exception e2) {

                e2.printStackTrace();
            }
        }
    }

    public void onShareError(Throwable throwable) throws Exception {
        this.progressDialog.dismiss();

    }

    /**
     * Shares the shortened link under the page title, then hides the progress bar that
     * shareProduct showed.
     */
    public void onShareUrlReady(ShareSalePage shareInfo, String shortUrl) throws Exception {
        ShareDispatcher ssd = new ShareDispatcher();
        ssd.title = shareInfo.getTitle();
        ssd.content = shortUrl;
        ssd.build().share(this);

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Has the DialogInterface.OnClickListener signature so it can be passed as a method reference.
     */
    public void finishOnDialogClick(DialogInterface dialogInterface, int which) {
        this.finish();
    }

    public void onScreenSelected(final int screenIndex) {
        // Index 0 is the first screen and 1 the second; any other index changes nothing.
        switch (screenIndex) {
            case 0: {
                if (null != firstScreenFragment) {
                    // On the first screen the toolbar elevation and scroll state follow the saved
                    // scroll ratio, so the toolbar matches where the user left off.
                    float currentScrollFraction = firstScreenFragment.getScrollRatio();

                    updateToolbarElevation(currentScrollFraction);
                    toolbarHelper.setScrollFraction(currentScrollFraction);

                    // The PullUpModel must be in the adapter. Its visible flag covers later binds,
                    // while the view found by position, null when the row is not laid out, is
                    // updated at once.
                    int pullUpModelIndex = firstScreenFragment.adapter.indexOfItemType(PullUpModel.class);
                    PullUpModel model = (PullUpModel) firstScreenFragment.adapter.getItem(pullUpModelIndex);
                    model.visible = true;

                    View v = firstScreenFragment.recyclerView.getLayoutManager().findViewByPosition(pullUpModelIndex);
                    if (null != v)
                        v.findViewById(R.id.viewholder_product_please_pull_up_textview).setVisibility(View.VISIBLE);
                }
                if (null != secondScreenFragment)
                    secondScreenFragment.gapView.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                // On the second screen the elevation drops to zero only when there is a
                // description, and the scroll fraction is forced to 1.0.
                if (hasDescriptionContent())
                    ElevationLevel.elevate(toolbar, ElevationLevel.LevelZero);
                toolbarHelper.setScrollFraction(1.0f);
                if (null != firstScreenFragment) {
                    int pullUpModelIndex = firstScreenFragment.adapter.indexOfItemType(PullUpModel.class);
                    PullUpModel model = (PullUpModel) firstScreenFragment.adapter.getItem(pullUpModelIndex);
                    model.visible = false;

                    View v = firstScreenFragment.recyclerView.getLayoutManager().findViewByPosition(pullUpModelIndex);
                    if (null != v)
                        v.findViewById(R.id.viewholder_product_please_pull_up_textview).setVisibility(View.INVISIBLE);
                }

                if (null != secondScreenFragment)
                    secondScreenFragment.gapView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public void shareProduct() {
        // The progress bar is shown before the null check; onShareUrlReady or the error handler
        // hides it again.
        progressBar.setVisibility(View.VISIBLE);

        if (salePageWrapper == null)
            return;

        Resources resources = TorlaNixApp.getAppResources();
        int productTemId = this.salePageId;
        SalePageModel salePageModel = SalePageModel.create(productTemId, salePageWrapper, getProductTags(this, salePageWrapper));
        // The share analytics category depends on whether the page was opened from the shopping
        // cart; the label is the sale page id.
        if (isShoppingCart) {
            AnalyticsEvents.trackEventWithLabel(
                    resources.getString(R.string.ga_category_share_shopppingcart_product_page),
                    resources.getString(R.string.ga_action_share),
                    String.valueOf(salePageModel.salePageId)
            );
        } else {
            AnalyticsEvents.trackEventWithLabel(
                    resources.getString(R.string.ga_category_share_product_page),
                    resources.getString(R.string.ga_action_share),
                    String.valueOf(salePageModel.salePageId)
            );
        }
        AnalyticsEvents.selectContent(
                resources.getString(R.string.fa_share_button),
                null, null,
                resources.getString(R.string.fa_sale_page),
                String.valueOf(salePageModel.salePageId),
                null
        );

        ShareSalePage shareInfo = new ShareSalePage(salePageModel.title, salePageModel.salePageId);
        // The campaign text is the sale-page label followed by "[-id]", for example "[-123]" for
        // id 123. throttleFirst keeps only the first link within one second. Work runs on the io
        // scheduler and results arrive on the main thread.
        Disposable dynamicLinkSubscription = StringUtils.createDynamicLinkObservable(
                new DynamicLinkParameters(
                        shareInfo.getUrl(),
                        new AnalyticsInfo(
                                resources.getString(R.string.fa_utm_app_sharing),
                                resources.getString(R.string.fa_utm_cpc),
                                resources.getString(R.string.fa_sale_page) + "[-" + salePageModel.salePageId + "]",
                                null,
                                null
                        ),
                        new SocialMetaTag(
                                null,
                                shareUrl,
                                salePageWrapper.getTitle()
                        )
                )
        )
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(url -> onShareUrlReady(shareInfo, url),
                        throwable -> {
                            progressBar.setVisibility(View.GONE);
                        });
        // Added to the shared composite in disposables, together with the Facebook share
        // subscription.
        disposables.compositeDisposable.add(dynamicLinkSubscription);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null != firstScreenFragment) {
            // Results are forwarded because the first screen may have started the activity that
            // returned them.
            firstScreenFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_plus_plus);

        NonGooglePlayPrefs nonGooglePlayPrefs = NonGooglePlayPrefs.NonGooglePlayCompanion.getInstance(this);
        boolean isNonGooglePlay = nonGooglePlayPrefs.isNonGooglePlay();
        // The rating prompt runs only when the build is not a non-Google-Play build, and only
        // until dontShowAgain is set.
        if (!isNonGooglePlay) {
            final String PREFS_NAME = "com.torlanix.utils.appRater";

            SharedPreferences prefs = this.getSharedPreferences(PREFS_NAME, 0);
            if (!prefs.getBoolean("dontShowAgain", false)) {
                SharedPreferences.Editor editor = prefs.edit();

                // Increment launch counter
                long launchCount = prefs.getLong("launchCount", 0) + 1;
                editor.putLong("launchCount", launchCount);

                // Get date of first launch
                Long dateFirstLaunch = prefs.getLong("dateFirstLaunch", 0);
                // The first-launch time is written once, while the stored value is still 0.
                if (dateFirstLaunch == 0) {
                    dateFirstLaunch = System.currentTimeMillis();
                    editor.putLong("dateFirstLaunch", dateFirstLaunch);
                }

                // Ask for a rating once the launch count is reached
                if (launchCount >= 20)
                {
                    if (System.currentTimeMillis() > dateFirstLaunch) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.app_rate_dialog_title);
                        builder.setMessage(getString(R.string.app_rate_dialog_description, getString(R.string.app_name)));
                        // All three buttons get the same editor, so their changes land in the same
                        // preference file as the counter.
                        builder.setPositiveButton(R.string.app_rate_dialog_rate,
                                new DontShowAgainStartListener(this, editor));
                        builder.setNeutralButton(R.string.app_rate_dialog_later,
                                new ResetLaunchCountListener(editor));
                        builder.setNegativeButton(R.string.app_rate_dialog_no_thanks,
                                new DontShowAgainListener(editor));
                        builder.show();
                    }
                }

                // Applied after the dialog is shown, so the incremented count and first-launch
                // time are saved whether or not the prompt appeared.
                editor.apply();
            }

        }

        // A missing extras bundle becomes an empty one, so the later lookups return their defaults
        // (false, 0 or null).
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            bundle = new Bundle();
        }

        findViewById(R.id.product_root_view).setBackgroundColor(ColorResources.getBodyBgColor());

        dragLayout = findViewById(R.id.product_view_drag_layout);

        progressBar = findViewById(R.id.product_progressbar);
        progressBar.setVisibility(View.VISIBLE);

        maskView = findViewById(R.id.product_maskview);
        maskView.setVisibility(View.VISIBLE);
        // The empty listener makes the mask consume taps, so views under it cannot be pressed
        // while loading.
        maskView.setOnClickListener(view -> {
            // do nothing.
        });

        bottomButton = findViewById(R.id.product_product_page_bottom_button);

        // 設定為購物車頁面
        isShoppingCart = bundle.getBoolean("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.IsShoppingCart", isShoppingCart);
        // Only one stub is inflated, so only one of the two button fields is set; the null checks
        // below rely on that.
        if (!isShoppingCart) {
            ((ViewStub) bottomButton.findViewById(R.id.layout_product_bottom_button_stub_bottom_button)).inflate();
            bottomButton.bottomButton = (ProductBottomButton) bottomButton.findViewById(R.id.layout_product_bottom_button_stub_bottom_button_bottomButton);
        } else {
            ((ViewStub) bottomButton.findViewById(R.id.layout_product_bottom_button_stub_add_shopping_cart_button)).inflate();
            bottomButton.shoppingCartButton = (ShoppingCartAddShoppingCartBtn) bottomButton.findViewById(R.id.layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button);
        }

        ProductBottomButton.OnButtonClickListener buttonClickListener = new ProductBottomButton.OnButtonClickListener() {
            @Override
            public void onButtonClicked(DialogInterface dialogInterface, int which) {
                // Shows the progress dialog, builds a dynamic link to the sale page's Facebook
                // share URL and, on success, hands it to the Facebook helper; both outcomes
                // dismiss the dialog.
                progressDialog.show(getSupportFragmentManager(), "");

                DisposableHolder disposables = ProductPageActivity.this.disposables;

                Disposable disposable = StringUtils.createDynamicLinkObservable(
                        new DynamicLinkParameters(
                                new UrlBuilder().buildUrl(PageType2.SalePageShareFb, String.valueOf(salePageId)),
                                new AnalyticsInfo(getString(R.string.fa_utm_app_sharing),
                                        getString(R.string.fa_utm_fb_sharing),
                                        getString(R.string.fa_sale_page) + "[-" + salePageId + "]",
                                        null, null),
                                new SocialMetaTag(null,
                                        shareUrl, salePageWrapper.getTitle())))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(url -> {
                            progressDialog.dismiss();
                            FacebookManager.getInstance().helper.shareLink(ProductPageActivity.this, url);
                        },
                        throwable -> {
                            progressDialog.dismiss();
                        });
                disposables.compositeDisposable.add(disposable);

                // Set right after subscribing, so it does not wait for the link to arrive.
                sharedToFacebook = true;
            }
        };
        // Adding to the cart only queues a shopping-cart refresh through the static
        // requestShoppingCart.
        ShoppingCartAddShoppingCartBtn.AddShoppingCartListener addShoppingCartListener = ProductPageActivity::requestShoppingCart;
        if (bottomButton.bottomButton != null) {
            bottomButton.bottomButton.setOnButtonClickListener(buttonClickListener);
        }
        if (bottomButton.shoppingCartButton != null) {
            bottomButton.shoppingCartButton.setOnAddShoppingCartListener(addShoppingCartListener);
        }

        toolbar = findViewById(R.id.product_toolbar);

        // load custom toolbar
        ImageView customToolbar = (ImageView) LayoutInflater.from(this).inflate(R.layout.product_customtoolbar, null);
        // Opens the main images in a large picture viewer at index 0, each URL built as "https:" +
        // PicUrl + ".png"; before data has loaded a tap does nothing.
        customToolbar.setOnClickListener(view -> {
            ArrayList<String> urlStrings = new ArrayList<>();
            if (salePageWrapper != null && salePageWrapper.getMainImageList() != null) {
                for (SalePageImage image : salePageWrapper.getMainImageList())
                    urlStrings.add(new StringBuilder("https:").append(image.PicUrl).append(".png").toString());
                CoroutineUtils.startLargePicture(this, urlStrings, 0, null, -1);
            }
        });

        LayerDrawable navigationIcon;

        View.OnClickListener listener;
        // Shopping-cart mode shows a themed back icon that goes back; other modes show the menu
        // icon over the same background, and it toggles the drawer.
        if (isShoppingCart) {
            StateListDrawable iconDrawable = UiHelper.createTextIconDrawable(this,
                    R.string.icon_common_back,
                    ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), R.color.default_sub_theme_color));

            navigationIcon = new LayerDrawable(new Drawable[]{
                    getDrawable(R.drawable.btn_product_plus_plus_navi_background),
                    iconDrawable
            });
            listener = view -> onBackPressed();

            int iconInset = UiHelper.getDimenPixelSize(R.dimen.icon_layer_inset);
            // Layer 1 is the icon, so the inset shrinks only the icon inside its background.
            navigationIcon.setLayerInset(1, iconInset, iconInset, iconInset, iconInset);
        } else {
            navigationIcon = new LayerDrawable(new Drawable[]{
                            getDrawable(R.drawable.btn_product_plus_plus_navi_background),
                            menuIconDrawable
            });
            listener = view -> toggleDrawer();
        }

        // Created after the navigation listener, which it receives. Starting at scroll fraction 0
        // together with the transparent toolbar colors gives the unscrolled look.
        toolbarHelper = new ProductToolbarController(this, toolbar, customToolbar, isShoppingCart, listener);

        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setTitleTextColor(Color.TRANSPARENT);
        toolbar.setNavigationIcon(navigationIcon);
        toolbarHelper.setScrollFraction(0f);

        // SalePageId is used for numeric loads and Code for Hidden loads; the SalePageKindDef
        // extra is stored in lastSourceName, which loadSalePageByKind parses.
        salePageId = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId");
        searchText = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SearchText");
        currentSalePageId = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.Code");
        lastSourceName = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageKindDef");

        String id = String.valueOf(salePageId);
        // The serial event name is the serial prefix plus the id, for example the prefix followed
        // by "123".
        SerialTracker.getInstance().track(this, getString(R.string.product_plus_serial) + id);

        // A restored first screen means content already exists, so the loading views are hidden.
        // loadProductFragments creates new fragments unless both were restored.
        Fragment firstScreenFragmentExists = null == savedInstanceState ? null :
                getSupportFragmentManager().getFragment(savedInstanceState, "saved.state.key.first.fragment");
        if (firstScreenFragmentExists instanceof ProductFirstScreenFragment) {
            firstScreenFragment = (ProductFirstScreenFragment) firstScreenFragmentExists;
            progressBar.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
        }

        Fragment secondScreenFragmentExists = null == savedInstanceState ? null :
                getSupportFragmentManager().getFragment(savedInstanceState, "saved.state.key.second.fragment");
        if (secondScreenFragmentExists instanceof ProductSecondScreenFragment) {
            secondScreenFragment = (ProductSecondScreenFragment) secondScreenFragmentExists;
        }

        dragLayout.setOnScreenSelectedListener(this::onScreenSelected);

        FloatingToolbox floatingToolbox = findViewById(R.id.product_floating_toolbox);
        if (isShoppingCart) {
            floatingToolbox.setVisibility(View.GONE);
        }

        // The points observer and the overlay refresh in onResume are both guarded by the
        // analytics flag.
        if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
            PointsManager.pointsLiveData.observe(this, integer -> {
                if (this.skipNextUpdate) {
                    this.skipNextUpdate = false;
                    return;
                }
                updateOverlayView();
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Hidden sale pages get no share menu; returning true still lets the menu show.
        if (kindDef == SalePageKindDef.Hidden) {
            //隱密銷售類型的商品不顯示分享按鈕
            return true;
        }

        ProductShareMenu shareMenu = new ProductShareMenu(this, menu, this::shareProduct);
        toolbarHelper.shareProvider = shareMenu;

        // The share action starts at scale 0.
        ProductPageShareActionProvider shareActionProvider = (ProductPageShareActionProvider) shareMenu.getShareProvider().getValue();
        shareActionProvider.setDefaultScale(0.0f);

        if (null != firstScreenFragment) {
            float currentScrollFraction = firstScreenFragment.getScrollRatio();
            int selectedPage = dragLayout.getCurrentPageIndex();

            // Without a description, the toolbar elevation and scroll state are not changed here.
            if (hasDescriptionContent()) {
                if (selectedPage == 0) {
                    updateToolbarElevation(currentScrollFraction);
                } else {
                    ElevationLevel.elevate(toolbar, ElevationLevel.LevelZero);
                }

                toolbarHelper.setScrollFraction(currentScrollFraction);
            }
        }
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onStart, so onStart's browsing history uses the id taken from
        // the extras.
        super.onRestoreInstanceState(savedInstanceState);

        if (null != savedInstanceState) {
            this.salePageId = savedInstanceState.getInt("saved.state.key.salepage.id");
            this.currentSalePageId = savedInstanceState.getString("saved.state.key.salepage.code");
            this.sharedToFacebook = savedInstanceState.getBoolean("saved.state.key.share.to.facebook");
            this.sentGa = savedInstanceState.getBoolean("saved.state.key.sent.ga");
            this.descriptionHtml = savedInstanceState.getString("saved.state.key.html.content");
            this.shareUrl = savedInstanceState.getString("saved.state.key.url");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A reload happens when either the first screen or the data is missing, for example after
        // recreation, because the wrapper is not saved.
        if (null == this.firstScreenFragment || null == this.salePageWrapper)
            this.loadSalePageByKind();

        PointsManager.INSTANCE.fetchPoints(null);

        if (null != this.firstScreenFragment && this.sharedToFacebook) {
            ShareToFacebookModel shareModel = this.firstScreenFragment.shareToFacebookModel;
            // The row is found by identity in the adapter items and only that position is rebound
            // after activating the model.
            if (shareModel != null && this.firstScreenFragment.isViewCreated) {
                shareModel.active = true;
                List<?> items = this.firstScreenFragment.adapter.itemAdapterHelper.items;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) == this.firstScreenFragment.shareToFacebookModel) {
                        this.firstScreenFragment.adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }

        this.bottomButton.setIsShared(this.sharedToFacebook);

        if (null != salePageWrapper) {
            bottomButton.bindSalePage(salePageWrapper, this);
        }

        if (null != salePageWrapper)
            this.updateSalePageStatus(StockStatus.valueOf(salePageWrapper.getStatusDef()));

        // Reloads the header image only once a share URL has been built.
        if (!shareUrl.isEmpty())
            toolbarHelper.loadHeaderImage(ImageLoader.getInstance(this), shareUrl);

        // Sends another view event on each resume after the first display, because sentGa stays
        // false.
        if (null != salePageWrapper && !sentGa)
            this.trackSalePageView();

        if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
            updateOverlayView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The fragment keys match the getFragment lookups in onCreate, and the field keys match
        // onRestoreInstanceState.
        if (null != firstScreenFragment) {
            getSupportFragmentManager().putFragment(outState, "saved.state.key.first.fragment", firstScreenFragment);
        }

        if (null != secondScreenFragment) {
            getSupportFragmentManager().putFragment(outState, "saved.state.key.second.fragment", secondScreenFragment);
        }

        outState.putBoolean("saved.state.key.share.to.facebook", this.sharedToFacebook);
        outState.putInt("saved.state.key.salepage.id", this.salePageId);
        outState.putString("saved.state.key.salepage.code", this.currentSalePageId);
        outState.putBoolean("saved.state.key.sent.ga", this.sentGa);
        outState.putString("saved.state.key.html.content", this.descriptionHtml);
        outState.putString("saved.state.key.url", this.shareUrl);
    }

    @Override
    public void onStart() {
        super.onStart();

        int salePageId = this.salePageId;

        // History is a comma-separated id list, oldest first and newest last, with at most 20 ids
        // added here.
        SharedPreferences preferences = getSharedPreferences("com.torlanix.shared.preference", MODE_MULTI_PROCESS);
        String browsingHistory = preferences.getString("com.torlanix.browse.record", "");
        // Matching on the comma keeps "17" from counting as a match for id 7; the exact-equals
        // case covers a one-entry history.
        String id = Integer.toString(salePageId);
        // Already the most recent entry.
        if (browsingHistory.equals(id) || browsingHistory.endsWith("," + id))
            return;

        // Remove duplication and first.
        if (browsingHistory.isEmpty()) {
            browsingHistory = "" + salePageId;
        } else {
            String[] browsingArray = browsingHistory.split(",");
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            Collections.addAll(ids, browsingArray);

            // A known id is moved to the end. A new id evicts the oldest when 20 are stored. For
            // example, "5,7,9" viewing 7 becomes "5,9,7".
            if (ids.contains(id)) {
                ids.remove(id);
            } else {
                // check the size
                if (ids.size() == 20) {
                    Iterator<String> it = ids.iterator();
                    ids.remove(it.next());
                }
            }
            ids.add(id);

            StringBuffer sb = new StringBuffer();
            Iterator<String> it = ids.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                if (it.hasNext()) {
                    sb.append(",");
                }
            }

            browsingHistory = sb.toString();
        }

        preferences.edit().putString("com.torlanix.browse.record", browsingHistory).apply();
    }

    public final void trackSalePageView() {
        // Only Default and Hidden send a view event, each with its own page label; Normal and
        // Unknown send none.
        switch (kindDef) {
            case Default:
                AnalyticsEvents.trackViewItem(
                        salePageWrapper.getTitle(),
                        String.valueOf(salePageWrapper.getSalePageId()),
                        salePageWrapper.getPrice().doubleValue(),
                        getString(R.string.fa_sale_page));
                break;
            case Hidden:
                AnalyticsEvents.trackViewItem(
                        salePageWrapper.getTitle(),
                        String.valueOf(salePageWrapper.getSalePageId()),
                        salePageWrapper.getPrice().doubleValue(),
                        getString(R.string.fa_hidden_sale_page));
                break;
        }
    }

    /**
     * The kind comes from the launch extra. Normal and Default load by numeric id and Hidden loads
     * by code. Unknown shows the error dialog with a null code and loads nothing.
     */
    public final void loadSalePageByKind() {
        // Stored so that the menu and tracking see the same kind that was used for loading.
        SalePageKindDef kindDef = SalePageKindDef.from(this.lastSourceName);
        this.kindDef = kindDef;

        switch (kindDef) {
            case Normal:
            case Default:
                loadSalePageWithToggle(AppConfig.INSTANCE.getShopId(), String.valueOf(salePageId));
                break;
            case Hidden:
                loadSalePageWithToggle(AppConfig.INSTANCE.getShopId(), currentSalePageId);
                break;
            case Unknown:
                showError(null);
                break;
        }
    }

    public final void updateToolbarElevation(float fraction) {
        // For example, a fraction of 0.5 gives LevelZero; the toolbar only gets LevelOne at 1.0 or
        // more.
        if (fraction >= 1.0f) {
            ElevationLevel.elevate(toolbar, ElevationLevel.LevelOne);
        } else {
            ElevationLevel.elevate(toolbar, ElevationLevel.LevelZero);
        }
    }

    public final void showErrorDialog(String errorCode, String message) {
        String messageHeader = this.getResources().getString(R.string.salepage_error_message);
        if (null != message)
            messageHeader = message;

        // Built as header, newline, then "(" + label + ":" + code + ")"; a null code is appended
        // as the text "null".
        String errorMessage = new StringBuilder(messageHeader)
                .append('\n').append('(').append(this.getResources().getString(R.string.alert_error_code))
                .append(':').append(errorCode).append(')').toString();


        int reloadTextResource = R.string.action_reload;

        // Reload repeats the kind-based load; the other button finishes the activity. The dialog
        // cannot be cancelled, so one of the two must be pressed.
        DialogInterface.OnClickListener reloadListener =
                (dialogInterface, which) -> loadSalePageByKind();

        String buttonText = getString(reloadTextResource);

        int leaveTextResource = R.string.action_back;

        DialogInterface.OnClickListener leaveListener =
                (dialogInterface, which) -> ProductPageActivity.this.finish();

        String leaveText = getString(leaveTextResource);

        ConfigurableDialogFragment fragment = new ConfigurableDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", null);
        arguments.putString("message", errorMessage);
        arguments.putBoolean("cancelable", false);
        arguments.putString("positiveButtonText", buttonText);
        arguments.putString("negativeButtonText", leaveText);
        fragment.setArguments(arguments);
        fragment.positiveListener = reloadListener;
        fragment.negativeListener = leaveListener;
        fragment.show(getSupportFragmentManager(), "com.torlanix.dialogs.alertDialog");
    }

    public final void updateOverlayView() {
        if (isShoppingCart) {
            return;
        }

        // Creates the overlay once, adds it to the root layout, then edits the layout params the
        // parent assigned on addView: centered horizontally, above the bottom button, with an 18dp
        // bottom margin.
        if (serviceType != null) {
            if (overlayView == null) {
                overlayView = new GarviNor(this);
                ((RelativeLayout) findViewById(R.id.product_root_view)).addView(overlayView);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) overlayView.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ABOVE, R.id.product_product_page_bottom_button);
                params.bottomMargin = UiHelper.dpToPx(18.0f, getResources().getDisplayMetrics());
            }

            // The service type string is mapped to ServiceType. postValue is used so the callback
            // may run on any thread, and Unit is returned for the Kotlin function type.
            overlayView.loadShoppingPrice(ServiceType.Companion.fromValue(serviceType), () -> {
                if (hiddenSaleLiveData.hasObservers()) {
                    hiddenSaleLiveData.postValue(true);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final void updateSalePageStatus(final StockStatus status) {
        // A closed or unlisted page shows a non-cancelable dialog whose OK button is a
        // ProductPageFinishListener.
        if (status == StockStatus.IsClosed || status == StockStatus.UnListing) {
            String message = getString(R.string.salepage_not_available);

            int positiveStringResource = R.string.ok;

            DialogInterface.OnClickListener positiveListener =
                    new ProductPageFinishListener(ProductPageActivity.this);

            String positiveText = getString(positiveStringResource);

            ConfigurableDialogFragment fragment = new ConfigurableDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("title", null);
            arguments.putString("message", message);
            arguments.putBoolean("cancelable", false);
            arguments.putString("positiveButtonText", positiveText);
            arguments.putString("negativeButtonText", null);
            fragment.setArguments(arguments);
            fragment.positiveListener = positiveListener;
            fragment.negativeListener = null;

            fragment.show(getSupportFragmentManager(), "com.torlanix.dialogs.alertDialog");
        }

        // Reads salePageWrapper, so this method requires loaded data.
        this.bottomButton.setIsHiddenSalePage(salePageWrapper.isHiddenSalePage());

        // In shopping-cart mode the inner button is null, so no mode is set; statuses not listed
        // below leave the current mode.
        if (null != this.bottomButton.bottomButton) { // All Status Button
            if (status == StockStatus.IsClosed || status == StockStatus.UnListing) {
                this.bottomButton.bottomButton.setVisibility(View.GONE);
            } else if (status == StockStatus.NoStart) {
                this.bottomButton.bottomButton.setMode(ProductBottomButton.ButtonMode.Not_Start);
            } else if (status == StockStatus.SoldOut) {
                this.bottomButton.bottomButton.setMode(ProductBottomButton.ButtonMode.Sold_Out);
            } else if (status == StockStatus.Normal) {
                // A Normal page uses Share2Buy mode when the button's sale page is share-to-buy.
                if (bottomButton.bottomButton.getSalePage().isShareToBuy()) {
                    this.bottomButton.bottomButton.setMode(ProductBottomButton.ButtonMode.Share2Buy);
                } else {
                    this.bottomButton.bottomButton.setMode(ProductBottomButton.ButtonMode.Normal);
                }
            }
        }
    }

}
