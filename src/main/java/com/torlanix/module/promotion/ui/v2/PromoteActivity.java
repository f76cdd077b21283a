/*
 * Hosts a promotion's detail screen. onCreate reads the promotion id and a shopping-cart flag from
 * the intent, sets up the toolbar and requests the promotion's v2 detail. The response's type and
 * discount type decide which of two detail fragments goes into the content frame. A combination
 * matching neither set of checks gets a non-cancelable dialog offering retry or update instead.
 * Through PromoteDetailCallback the hosted fragment can recolour the toolbar and change the app
 * bar's elevation, and a fragment in the content frame can consume the back press.
 */
package com.torlanix.module.promotion.ui.v2;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.ui.NYAppBarLayout;

import app.core.BottomNavigationHelper;
import app.core.CoreViewIds;
import app.store.DrawerActivity;
import app.analytics2.AnalyticsEvents;
import app.api.ApiCode;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.ui.helper.SupportChecker;
import app.navigation2.FragmentNavigation;
import app.theme.ElevationLevel;
import app.common.ui.PromotionUtils;
import app.resources.string.StringIds;
import app.core.module.promotion.LayoutRes;
import app.promotion.ViewIds;
import app.promotion.detail2.PromotionDetailFragment;
import app.promotion.detail3.BackClickListener;
import app.promotion.detail3.MarketClickListener;
import app.promotion.detail3.PromoteDetailCallback;
import app.promotion.detail3.PromoteDetailFragment;
import app.promotion.detail3.RetryClickListener;
import app.util.PropertyReferenceFactory;

import io.reactivex.disposables.Disposable;

public class PromoteActivity extends DrawerActivity implements PromoteDetailCallback {

    public Toolbar toolbar;
    public NYAppBarLayout appBarLayout;
    /**
     * Defaults to 0 when the extra is missing; passed unchanged into whichever fragment is
     * created.
     */
    public int promotionId;
    /**
     * Also decides whether a custom back listener is installed and whether bottom navigation is
     * shown.
     */
    public boolean isShoppingCart;
    /**
     * Holds the detail request so onDestroy can dispose it.
     */
    public DisposableHolder subscriptions = new DisposableHolder();

    @Override
    public void setColor(@ColorInt int color) {
        // Called by the hosted fragment through PromoteDetailCallback; only the toolbar is
        // recoloured, not its app bar root.
        toolbar.setBackgroundColor(color);
    }

    @Override
    public void setDisplayMode(ElevationLevel elevationLevel) {
        ElevationLevel.elevate(appBarLayout, elevationLevel);
    }

    @Override
    public ElevationLevel getElevationLevel() {
        // Always reports DontChange, whatever level setDisplayMode last applied.
        return ElevationLevel.DontChange;
    }

    @Override
    public void onBackPressed() {
        // Only the fragment in the content frame is asked. If it implements SupportChecker and
        // isSupported returns true, the press is consumed and the activity stays. Otherwise,
        // including when the frame is empty, default back handling runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if (fragment instanceof SupportChecker) {
            if (((SupportChecker) fragment).isSupported()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.promote_activity);

        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            arguments = new Bundle();
        }

        isShoppingCart = arguments.getBoolean(
                "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart", false);
        promotionId = arguments.getInt(
                "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", 0);

        toolbar = findViewById(CoreViewIds.toolbar);
        appBarLayout = findViewById(ViewIds.promote_toolbar_root);

        setSupportActionBar(toolbar);
        // A custom back listener is set only when opened from the shopping cart; otherwise none is
        // set here.
        if (isShoppingCart) {
            setBackNavigation(new BackClickListener(this));
        }

        Disposable d = PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getPromotionDetailV2(promotionId))
            .subscribeWith(new SafeSubscriber<PromotionV2Detail>() {
                @Override
                public void onNext(PromotionV2Detail item) {
                    ApiCode successCode = ApiCode.API0001;
                    // Only the literal code "API0001" is handled; any other return code leaves the
                    // frame empty, shows no dialog and tracks no event.
                    if ("API0001".equals(item.getReturnCode())) {
                        String typeDef = item.getData().getTypeDef();
                        String discountTypeDef = item.getData().getDiscountTypeDef();
                        // The five checks routing to PromoteDetailFragment. Since this flag is
                        // tested first, a type matching both groups goes there rather than to
                        // PromotionDetailFragment.
                        boolean isDiscountPrice = PromotionUtils.isTotalPriceV2DiscountPrice(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalPriceV2DiscountRate(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalQtyV2DiscountPrice(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalQtyV2DiscountRate(typeDef, discountTypeDef)
                                || PromotionUtils.isCrmMemberTierDiscountRate(typeDef, discountTypeDef);

                        boolean isSpecialPrice = PromotionUtils.isReachQtyFixedPrice(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalPriceDiscountPrice(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalPriceDiscountRate(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalQtyDiscountPrice(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalQtyDiscountRate(typeDef, discountTypeDef)
                                || PromotionUtils.isTotalPriceFreeGift(typeDef, discountTypeDef);

                        if (isDiscountPrice) {
                            // Attached only into an empty frame, so a fragment already there, such
                            // as one the fragment manager restored after recreation, does not get
                            // a second copy on top.
                            if (getSupportFragmentManager().findFragmentById(ViewIds.content_frame) == null) {
                                Bundle bundle = PromoteDetailFragment.newArguments(promotionId, isShoppingCart);
                                Fragment fragment = Fragment.instantiate(PromoteActivity.this, PromoteDetailFragment.class.getName(),
                                    bundle);
                                FragmentNavigation navigation = new FragmentNavigation();
                                navigation.fragment = fragment;
                                navigation.containerId = ViewIds.content_frame;
                                navigation.onAttach(PromoteActivity.this);
                            }
                        } else if (isSpecialPrice) {
                            if (getSupportFragmentManager().findFragmentById(ViewIds.content_frame) == null) {
                                // Same attach path as the branch above, but with
                                // PromotionDetailFragment and its own argument builder.
                                Bundle bundle = PromotionDetailFragment.createArguments(promotionId, isShoppingCart);
                                Fragment fragment = Fragment.instantiate(PromoteActivity.this, PromotionDetailFragment.class.getName(),
                                    bundle);
                                FragmentNavigation navigation = new FragmentNavigation();
                                navigation.fragment = fragment;
                                navigation.containerId = ViewIds.content_frame;
                                navigation.onAttach(PromoteActivity.this);
                            }
                        } else {
                            // Unknown promotion type: suggest updating the app
                            RetryClickListener retryListener = new RetryClickListener(PromoteActivity.this);
                            MarketClickListener marketListener = new MarketClickListener(PromoteActivity.this);

                            // Not cancelable, so the user must choose OK, handled by
                            // RetryClickListener, or the update button, handled by
                            // MarketClickListener.
                            new AlertDialog.Builder(PromoteActivity.this)
                                .setTitle(getString(StringIds.suggest_update_dialog_title))
                                .setMessage(getString(StringIds.suggest_update_dialog_message))
                                .setPositiveButton(getString(StringIds.ok), retryListener)
                                .setNeutralButton(getString(StringIds.suggest_update_dialog_update_button), marketListener)
                                .setCancelable(false)
                                .show();
                        }
                        // Tracked after each of the three branches, the update dialog included,
                        // but only for "API0001" responses.
                        AnalyticsEvents.trackPromotion(promotionId);
                    }
                }
            });
        // The request is disposed in onDestroy; since it starts only in onCreate, it is kept
        // while the activity is stopped so the frame is filled when the activity comes back.
        subscriptions.compositeDisposable.add(d);

        // Bottom navigation is shown only when isShoppingCart is true.
        BottomNavigationHelper.INSTANCE.setNavigationVisibility(this, isShoppingCart);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the pending request, so its onNext cannot touch this activity's views or
        // fragment manager after destruction.
        subscriptions.compositeDisposable.clear();
    }
}
