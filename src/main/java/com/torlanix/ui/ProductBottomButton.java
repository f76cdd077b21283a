/*
 * Builds the product page's bottom bar from an inflated layout: an add-to-cart button, a buy-now
 * button, a single full-width status button that replaces both, and a shopping-cart icon with a
 * count badge. The constructor wires each cart button to a callback object that shows the shared
 * progress dialog when a cart action starts and, on failure, dismisses it and sends an analytics
 * event built from the stored sale page. setMode picks which buttons are visible from the page
 * state. It reads isShare, isHiddenSalePage and buttonClickListener at call time, so their setters
 * must run before setMode.
 */
package com.torlanix.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.util.StringUtils;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.DrawableRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FacebookEvents;
import app.common.ui.PointsManager;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.home.ui.BuyNowAction;
import app.home.ui.CalendarReminderClickListener;
import app.home.ui.IntegerObserver;
import app.home.ui.ProductPageBottomAddToCartTrack;
import app.home.ui.ShareToBuyClickListener;

import q.rorbin.badgeview.QBadgeView;

/**
 * 商品頁下方按鈕:
 */
public class ProductBottomButton extends LinearLayout {
    /**
     * Both cart buttons are the same custom type; only the mode object and callback passed to them
     * in the constructor make one add to cart and the other buy now.
     */
    public AddShoppingCartButton addShoppingCartButton;
    public AddShoppingCartButton buyNowButton;
    /**
     * Shown alone, with both cart buttons hidden, for the share-to-buy, not-started and sold-out
     * states.
     */
    public Button allStatusButton;
    public OnButtonClickListener buttonClickListener;
    /**
     * Null until setSalePage is called; the failure callbacks skip their analytics event while it
     * is null.
     */
    public SalePageWrapper salePage;

    /**
     * Read only by setMode(Share2Buy): true shows the normal buttons, false shows the share button
     * instead.
     */
    public boolean isShare = false;//判斷分享是否准備好
    /**
     * Read only in the share-to-buy branch of setMode, where true shows a disabled-style share
     * background with no click handler.
     */
    public boolean isHiddenSalePage = false;

    public SalePageWrapper getSalePage() {
        return salePage;
    }

    /**
     * Callback for the add-to-cart button: onStart raises the blocking progress dialog and
     * onFailure takes it down again.
     */
    public AddShoppingCartButton.AddToCartCallback shoppingCartListener =
            new AddShoppingCartButton.AddToCartCallback() {

                @Override
                public void onStart() {
                    showProgressDialog();
                }

                // Dismisses the dialog only if it exists and is showing, so a repeated failure
                // does not dismiss twice; then reports a purchase event for quantity 1 when a sale
                // page is set.
                @Override
                public void onFailure(ReturnCode returnCode) {
                    //完成進度條
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (getContext() != null) {
                        if (null != salePage) {
                            AnalyticsEvents.sendPurchase(getContext(),
                                    salePage.getPrice().doubleValue(),
                                    salePage.getShopCategoryId(), salePage.getSalePageId(), salePage.getTitle(),
                                    1);
                        }
                    }
                }
            };
    /**
     * Callback for the buy-now button; same dialog handling as the add-to-cart callback, but the
     * failure event is a checkout add-to-cart event in the analytics currency.
     */
    public AddShoppingCartButton.AddToCartCallback buyNowListener =
            new AddShoppingCartButton.AddToCartCallback() {

                @Override
                public void onStart() {
                    showProgressDialog();
                }

                @Override
                public void onFailure(ReturnCode returnCode) {
                    //完成進度條
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (getContext() != null) {
                        if (null != salePage) {
                            FacebookEvents
                                    .trackCheckoutAddToCart(getContext(),
                                            salePage.getPrice().doubleValue(),
                                            salePage.getSalePageId(), salePage.getTitle(),
                                            AnalyticsEvents.currency);
                        }
                    }
                }
            };

    /**
     * Field initializers, including progressDialog and both callbacks, run after super() and
     * before this body, so the callbacks already exist when they are attached below.
     */
    public ProductBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext())
                .inflate(LayoutRes.product_info_bottom_button, this, true);

        //AddTOCartButton
        allStatusButton =
                (Button) view.findViewById(ResourceIds.product_salepage_allstatus_btn);
        // Replaces the layout's background on the status button with the shared add-to-cart
        // drawable; setMode may later swap it for a share or sold-out background.
        ViewCompat.setBackground(allStatusButton, UiHelper.addToCartDrawable());
        addShoppingCartButton =
                (AddShoppingCartButton) view.findViewById(ResourceIds.product_salepage_add_shoppingcart_btn);
        // The mode object given to each button sets its action: a product-page add-to-cart track
        // here, a buy-now action for the second button.
        addShoppingCartButton.setMode(new ProductPageBottomAddToCartTrack());
        addShoppingCartButton.setonAddShoppingCartListener(shoppingCartListener);
        ThemeColorManager.getInstance().applySecondaryButton(addShoppingCartButton);

        //BuyNowButton
        buyNowButton =
                (AddShoppingCartButton) view.findViewById(ResourceIds.product_salepage_buynow_btn);
        buyNowButton.setMode(new BuyNowAction());
        buyNowButton.setonAddShoppingCartListener(buyNowListener);
        ThemeColorManager.getInstance().applyPrimaryButton(buyNowButton);

        //checkShoppingCart
        ConstraintLayout root = findViewById(ResourceIds.shopping_cart_layout);
        // Tapping anywhere in the cart area logs a check-cart content event and then opens the
        // shopping cart screen.
        root.setOnClickListener(shoppingcartView -> {
            sendCheckShoppingCartEvent(getContext().getString(ResourceIds2.fa_sale_page_check_shopping_cart));
            Navigator.openShoppingCart(getContext());
        });

        // 購物車數量徽章
        QBadgeView badge = new QBadgeView(getContext());
        // The badge draws on top of the cart layout, so it sits over the same area that opens the
        // cart.
        badge.bindTarget(root);
        badge.setBadgeTextSize(11.0F, true);
        badge.setGravityOffset(0.0F, 0.0F, true);
        badge.invalidate();
        badge.setExactMode(false);
        badge.invalidate();
        // The badge count comes from PointsManager.pointsLiveData, which is observed only when the
        // context is a LifecycleOwner; with any other context the badge is never updated.
        if (getContext() instanceof LifecycleOwner) {
            PointsManager.pointsLiveData
                    .observe((LifecycleOwner) getContext(), new IntegerObserver(badge));
        }
    }

    /**
     * Add-to-cart and buy-now are shown and the status button is hidden; add-to-cart is re-enabled
     * in case an earlier state turned it off.
     */
    public final void showNormalButtons() {
        addShoppingCartButton.setVisibility(View.VISIBLE);
        buyNowButton.setVisibility(View.VISIBLE);
        allStatusButton.setVisibility(View.GONE);
        addShoppingCartButton.setEnabled(true);
    }

    /**
     * Sends a select-content event with a fixed content type and the sale-page screen name; the
     * label varies by caller.
     */
    public final void sendCheckShoppingCartEvent(String faEventLabel) {
        AnalyticsEvents.selectContent(
                getContext().getString(ResourceIds2.fa_sale_page_check_shopping_cart_type),
                null,
                faEventLabel,
                getContext().getString(ResourceIds2.fa_sale_page),
                null, null);
    }

    public void setIsHiddenSalePage(boolean isHiddenSalePage) {
        this.isHiddenSalePage = isHiddenSalePage;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    /**
     * Close has no branch, so setMode(Close) leaves the current buttons unchanged.
     */
    public void setMode(ButtonMode mode) {
        if (mode == ButtonMode.Share2Buy) {
            if (this.isShare) {
                showNormalButtons();
            } else {
                addShoppingCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.GONE);
                allStatusButton.setVisibility(View.VISIBLE);
                // Clears any earlier status text first, so the disabled hidden-page variant shows
                // only its background.
                allStatusButton.setText("");
                allStatusButton
                        .setTextColor(ContextCompat.getColor(getContext(), ColorRes2.white));
                allStatusButton.setEnabled(true);

                // Hidden pages get the disabled share background and a null click listener; the
                // button stays enabled, so taps are accepted but do nothing.
                if (this.isHiddenSalePage) {
                    ViewCompat.setBackground(allStatusButton,
                            TorlaNixApp.getAppResources().getDrawable(
                                    DrawableRes2.btn_item_share_fb_2_buy_disable));
                    allStatusButton.setOnClickListener(null);

                } else {
                    ViewCompat.setBackground(allStatusButton,
                            TorlaNixApp.getAppResources().getDrawable(DrawableRes2.btn_item_share_fb_2_buy));
                    allStatusButton.setContentDescription(getResources().getString(ResourceIds2.qe_btn_label_fb_share));
                    allStatusButton.setText(ResourceIds2.qe_btn_label_fb_share);
                    // The share listener receives this view, so it can use the sale page and
                    // callbacks stored here.
                    allStatusButton.setOnClickListener(new ShareToBuyClickListener(this));
                }
            }
        } else if (mode == ButtonMode.Normal) {
            showNormalButtons();
        } else if (mode == ButtonMode.Not_Start) {
            // Not started: one "notify me" button styled as a primary button replaces both cart
            // buttons.
            addShoppingCartButton.setVisibility(View.GONE);
            buyNowButton.setVisibility(View.GONE);
            allStatusButton.setVisibility(View.VISIBLE);
            allStatusButton.setText(ResourceIds2.btn_label_selling_notify_me);
            allStatusButton.setEnabled(true);
            ThemeColorManager.getInstance().applyPrimaryButton(allStatusButton);

            // The calendar reminder listener is attached only if setOnButtonClickListener was
            // called earlier; otherwise the button is visible and enabled but has no click
            // handler.
            if (null != buttonClickListener) {
                allStatusButton.setOnClickListener(new CalendarReminderClickListener(this));
            }
        } else if (mode == ButtonMode.Sold_Out) {
            // Sold out: the status button gets the sold-out background and text, is disabled, and
            // uses a fixed grey text colour.
            addShoppingCartButton.setVisibility(View.GONE);
            buyNowButton.setVisibility(View.GONE);
            allStatusButton.setVisibility(View.VISIBLE);
            ViewCompat.setBackground(allStatusButton, UiHelper.soldOutDrawable());
            StringUtils.setSoldOutText(allStatusButton);
            allStatusButton.setEnabled(false);
            allStatusButton.setTextColor(0xFF999999);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Called with the dialog and the index of the button pressed; the reminder click listener
     * works only once an implementation has been set.
     */
    public interface OnButtonClickListener {
        void onButtonClicked(DialogInterface dialogInterface, int i);
    }

    /**
     * The wrapper is passed to both cart buttons so they can act on it, and stored here for the
     * analytics calls in the failure callbacks.
     */
    public void setSalePage(SalePageWrapper salePage) {
        addShoppingCartButton.setSalePageWrapper(salePage);
        buyNowButton.setSalePageWrapper(salePage);

        this.salePage = salePage;
    }

    /**
     * Does nothing if the dialog is already showing, so the dialog is not shown twice when a
     * second start arrives before a failure.
     */
    public void showProgressDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTitle(ResourceIds2.add_cart_data_processing);
            // Non-cancelable, so the back key cannot dismiss it; only the failure callbacks here
            // dismiss it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Created along with the view, using the view's context, and reused for every cart action.
     */
    public ProgressDialog progressDialog = new ProgressDialog(getContext());

    /**
     * Close is a valid value, but setMode has no branch for it.
     */
    public enum ButtonMode {
        Share2Buy, Normal, Not_Start, Sold_Out, Close
    }
}
