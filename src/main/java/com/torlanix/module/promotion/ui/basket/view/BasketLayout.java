/*
 * Promotion basket panel: the chosen sale-page SKUs live in basketData, are shown newest first in
 * a horizontal list, and after every change the basket is sent to the server, whose reply fills
 * the discount and condition titles. setup must run first, since it creates basketData and hooks
 * the toggle, calculate and checkout click listeners to this layout. addItem, removeItem and
 * resetItems each edit basketData's list, rebuild the adapter's items, refresh the empty text and
 * checkout button and call calculateBasket. animateBasket slides the panels, and detaching cancels
 * animations and pending requests.
 */
package com.torlanix.module.promotion.ui.basket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.api.ApiUrls;
import app.module.api.config.ShoppingCartView.CartAction;
import app.settings.AppConfig;
import app.rx.DisposableHolder;
import app.common.ui.PromotionUtils;
import app.navigation2.Navigator;
import app.price.PriceFormatHelper;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.core.module.promotion.LayoutRes;
import app.core.module.promotion.PromotionColors;
import app.core.module.promotion.PromotionDrawables;
import app.promotion.PromotionStringRes;
import app.core.module.promotion.ViewIds;
import app.promotion.basket.BasketCallbackTarget;
import app.promotion.basket.BasketItemAdapter;
import app.promotion.basket.BasketItemRequest;
import app.promotion.basket.BasketItemSpacing;
import app.promotion.basket.BasketRequestHolder;
import app.promotion.basket.BasketSubscriber;
import app.promotion.basket.click.BasketCalculateClickListener;
import app.promotion.basket.click.BasketToggleClickListener;
import app.promotion.basket.click.CheckoutClickListener;
import app.promotion.detail3.PromoteDetailFragment;
import app.promotion.detail3.PromoteDetailFragment.BasketItemListener;
import hotsale.ranking.model.PromoteSalePageData;
import app.util.PropertyReferenceFactory;

import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.data.model.promotion.basket.item.BasicBasketItem;
import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.data.model.promotion.basket.item.CalculateBasketItem;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BasketLayout extends RelativeLayout {
    public RelativeLayout switchLayout;
    public RelativeLayout itemLayout;
    public RelativeLayout calculateLayout;
    public RecyclerView recyclerView;

    public TextView calculateDiscountTitle;
    public TextView calculateConditionTitle;

    public TextView emptyText;
    public TextView goToShoppingCartButton;

    public View calculateViewShadow;
    public View basketLine;

    public ImageView switchBackground;
    public ImageView switchButton;

    public BasketItemAdapter adapter;

    /**
     * Holds the basket contents that every list view and request is built from; null until setup,
     * so no other method may be called before it.
     */
    public BasketItemRequest basketData;

    public FragmentActivity activity;
    /**
     * Same listener as the adapter's; resetItems casts it to BasketItemListener, so in that path
     * it must be non-null and of that type.
     */
    public BasketItemClickListener itemClickListener;
    /**
     * Chosen in setup; decides in onShoppingCartClick whether checkout finishes the activity or
     * opens the shopping cart.
     */
    public boolean finishOnClose = false;

    public boolean isCrmMemberPromotion = false;
    public TextView tagText;

    public BasketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.promotion_discount_basket_item, null);

        switchLayout = view.findViewById(ViewIds.basket_switch_layout);
        itemLayout = view.findViewById(ViewIds.basket_item_layout);
        calculateLayout = view.findViewById(ViewIds.basket_calculate_layout);

        recyclerView = view.findViewById(ViewIds.basket_item_recycler_view);
        calculateDiscountTitle = view.findViewById(ViewIds.basket_calculate_discount_title);
        calculateConditionTitle = view.findViewById(ViewIds.basket_calculate_condition_title);

        emptyText = view.findViewById(ViewIds.empty_text);
        goToShoppingCartButton = view.findViewById(ViewIds.basket_go_to_shopping_cart_btn);

        calculateViewShadow = view.findViewById(ViewIds.calculate_view_shadow);
        basketLine = view.findViewById(ViewIds.basket_line);

        switchBackground = view.findViewById(ViewIds.basket_switch_bg);
        switchButton = view.findViewById(ViewIds.basket_switch_btn);

        tagText = view.findViewById(ViewIds.tag);

        // Moves the item and switch panels down by 156 dp (312 px at density 2) at start;
        // translationYBy adds to the current offset, which later open and close animations also
        // shift.
        int height = UiHelper.dpToPx(156.0F, getContext().getResources().getDisplayMetrics());
        itemLayout.animate().setDuration(50).translationYBy(height).start();
        switchLayout.animate().setDuration(50).translationYBy(height).start();

        adapter = new BasketItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new BasketItemSpacing());
        recyclerView.setAdapter(adapter);

        addView(view);

    }

    /** The basket request's listener; BasketSubscriber reaches this layout through it. */
    public abstract class BasketLayoutTarget implements BasketCallbackTarget {
        public final BasketLayout basketLayout = BasketLayout.this;

        /**
         * Implemented in calculateBasket to bind the two titles from the reply.
         */
        public abstract void onSuccess(Basket response);
    }

    public interface BasketItemClickListener {
        void track(String identifier);

        void onRemoveItem(long salePageId, long skuId, int position, String title);
    }

    /**
     * Adds qty of one SKU. The first item also stamps the request with activityId and the
     * configured shop id; later items either raise the quantity of a row with the same sale page
     * and SKU or are appended. With SKU 7 at qty 2 present, adding qty 3 makes it 5 and sets
     * selected, so the whole list is refreshed.
     */
    public void addItem(PromoteSalePageData salePageData, int activityId,
                        int skuId, int qty, String skuString, BigDecimal salePrice) {
        int salePageId = salePageData.salePage.getSalePageId();
        String salePageImageUrl = salePageData.salePage.getSalePageImageUrl();
        String salePageTitle = salePageData.salePage.getTitle();

        // The empty branch leaves basketData.selected as it was; the single-item check below is
        // reached first in that case, so the old value isn't used.
        if (basketData.basketItem.getTelreMex().isEmpty()) {
            basketData.basketItem.setPromotionId(activityId);
            basketData.basketItem.setShopId(AppConfig.INSTANCE.getShopId());
            List<BasicBasketTelreMex> basketTelreMex = basketData.basketItem.getTelreMex();

            BasicBasketTelreMex telreMex = new BasicBasketTelreMex();
            telreMex.setSalePageId(salePageId);
            telreMex.setSaleProductSKUId(skuId);
            telreMex.setQty(qty);
            telreMex.setPrice(salePrice);
            telreMex.setSalePageImageUrl(salePageImageUrl);
            telreMex.setSkuProperty(skuString);
            telreMex.setTitle(salePageTitle);

            basketTelreMex.add(telreMex);
        } else {
            List<BasicBasketTelreMex> list = basketData.basketItem.getTelreMex();
            if (list != null) {
                // an item with the same sale page and SKU only gets its quantity raised
                boolean isExistItem = false;
                for (int i = 0; i < list.size(); i++) {
                    long oldSalePageId = list.get(i).getSalePageId();
                    long oldSkuId = list.get(i).getSaleProductSKUId();
                    if (oldSalePageId == salePageId && oldSkuId == skuId) {
                        isExistItem = true;
                        int oldQty = list.get(i).getQty();
                        list.get(i).setQty(oldQty + qty);
                        break;
                    }
                }

                // Records whether this call merged into an existing row; the notify choice below
                // depends on it.
                basketData.selected = isExistItem;

                if (!isExistItem) {
                    BasicBasketTelreMex telreMex = new BasicBasketTelreMex();
                    telreMex.setSalePageId(salePageId);
                    telreMex.setSaleProductSKUId(skuId);
                    telreMex.setQty(qty);
                    telreMex.setPrice(salePrice);
                    telreMex.setSalePageImageUrl(salePageImageUrl);
                    telreMex.setSkuProperty(skuString);
                    telreMex.setTitle(salePageTitle);

                    list.add(telreMex);
                }
            }
        }

        // The adapter gets a fresh reversed copy, not basketData's own list, so it must be
        // reassigned after every change.
        adapter.items = getBasketItemList();
        updateEmptyState();
        updateCheckoutButton();
        calculateBasket();

        // One item or a merged quantity needs a full refresh; a new row appears at position 0
        // because the list is shown newest first, so that slot is inserted and scrolled to.
        if (getBasketItemList().size() == 1) {
            adapter.notifyDataSetChanged();
        } else if (basketData.selected) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemInserted(0);
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Field initializers run after the superclass constructor, so getContext() is already set
     * here; its disposable holder collects every basket request and is cleared on detach.
     */
    public BasketRequestHolder presenter = new BasketRequestHolder(getContext());


    public final void calculateBasket() {
        // Round-trips basketData through JSON into CalculateBasketItem so the request body carries
        // only what that class maps, then serializes it again.
        CalculateBasketItem calculateBasketItem = ApiUrls.gson.fromJson(basketData.toJson(), CalculateBasketItem.class);
        String calculateBasketJson = ApiUrls.gson.toJson(calculateBasketItem);
        BasketRequestHolder requestHolder = presenter;
        // On success the reply's discount and condition titles replace the current ones through
        // bindTitles.
        BasketCallbackTarget callback = new BasketLayoutTarget() {
            @Override
            public void onSuccess(Basket response) {
                bindTitles(BasketLayout.this, response);
            }
        };
        DisposableHolder disposableHolder = requestHolder.disposableHolder;
        String apiParameter = AppConfig.INSTANCE.getRedirectUrl();
        // The call is wrapped by applySchedulers and handled by a BasketSubscriber holding the
        // request holder and callback; each call adds a new subscription and earlier ones are not
        // cancelled here.
        Disposable disposable = PropertyReferenceFactory.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getBasketListAfterCalculate(calculateBasketJson, apiParameter))
                .subscribeWith(new BasketSubscriber(requestHolder, callback));
        disposableHolder.compositeDisposable.add(disposable);
    }

    public final void updateEmptyState() {
        if (getBasketItemList().size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the basket and tells the detail fragment to update each sale page in basketTelreMex.
     * The argument must be a different list from basketData's own, such as the copy from
     * getBasketItemListOf, because that list is cleared first and the loop would then visit
     * nothing.
     */
    public void resetItems(List<BasicBasketTelreMex> basketTelreMex) {
        basketData.basketItem.getTelreMex().clear();
        for (int i = 0; i < basketTelreMex.size(); i++) {
            PromoteDetailFragment.updateBasketState(
                    ((BasketItemListener) itemClickListener).getFragment(),
                    basketTelreMex.get(i).getSalePageId());
        }

        calculateBasket();
        adapter.items = getBasketItemList();
        updateEmptyState();
        updateCheckoutButton();
    }

    public Set<Long> getBasketMap() {
        // Works on a JSON copy and collects distinct sale page ids, so SKUs of the same page
        // collapse: entries for page 12 SKU 1, page 12 SKU 2 and page 30 give {12, 30}.
        BasicBasketItem basketItem = ApiUrls.gson.fromJson(basketData.toJson(), BasicBasketItem.class);
        Set<Long> longSet = new HashSet<>();
        if (basketItem != null) {
            for (int i = 0; i < basketItem.getTelreMex().size(); i++) {
                BasicBasketTelreMex basicBasketTelreMex = basketItem.getTelreMex().get(i);
                long salePageId = basicBasketTelreMex.getSalePageId();
                longSet.add(salePageId);
            }
        }

        return longSet;
    }

    /**
     * Removes the first entry matching both the sale page and SKU; position is the adapter
     * position given by the caller and is used only for the removal animation.
     */
    public void removeItem(long salePageId, long skuId, int position) {
        List<BasicBasketTelreMex> list = basketData.basketItem.getTelreMex();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                long oldSalePageId = list.get(i).getSalePageId();
                long oldSkuId = list.get(i).getSaleProductSKUId();
                if (oldSalePageId == salePageId && oldSkuId == skuId) {
                    list.remove(list.get(i));
                    break;
                }
            }
        }

        adapter.items = getBasketItemList();
        updateEmptyState();
        updateCheckoutButton();
        calculateBasket();
        adapter.notifyItemRemoved(position);
    }

    /**
     * Creates a fresh BasketItemRequest, so calling setup again drops any items already added.
     */
    public void setup(FragmentActivity activity, int activityId, int shopId, boolean finishOnClose) {
        this.activity = activity;
        this.finishOnClose = finishOnClose;

        basketData = new BasketItemRequest(activityId, shopId);

        UiHelper.tintImageViewDrawable(switchBackground, ColorResources.getBorderColor(),
                ColorResources.getBorderColor());
        basketLine.setBackgroundColor(ColorResources.getBorderColor());
        updateCheckoutButton();

        switchLayout.setOnClickListener(new BasketToggleClickListener(this));
        calculateLayout.setOnClickListener(new BasketCalculateClickListener(this));
        goToShoppingCartButton.setOnClickListener(new CheckoutClickListener(this));

        // Requests titles for the still empty basket right away.
        calculateBasket();
    }

    public final void updateCheckoutButton() {
        // An empty basket gets the can-not-buy background and text color; otherwise the theme's
        // primary button style is applied.
        if (getBasketItemList().isEmpty()) {
            goToShoppingCartButton.setBackground(
                    getContext().getResources().getDrawable(PromotionDrawables.bg_basket_can_not_buy));
            goToShoppingCartButton.setTextColor(
                    getContext().getResources().getColor(PromotionColors.basket_can_not_buy));
        } else {
            ThemeColorManager.getInstance().applyPrimaryButton(goToShoppingCartButton);
        }
    }

    /**
     * Open moves both panels up by the item panel's height and turns the switch button to 180
     * degrees; close moves them down and turns it back to 0. The translation is relative, so open
     * and close must alternate: with a 312 px panel, open then close gives -312 then +312, while
     * two opens would move it up 624.
     */
    public final void animateBasket(final BasketState state) {
        int height = 0;
        float rotation = 0.0f;
        switch (state) {
            case OpenBasket:
                height = -itemLayout.getHeight();
                rotation = 180.0f;
                break;
            case CloseBasket:
                height = itemLayout.getHeight();
                break;
        }

        itemLayout.animate().setDuration(300).translationYBy(height).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Opening shows the panel before it slides, so it is visible while moving in.
                if (BasketState.OpenBasket.name().equals(state.name())) {
                    itemLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                switchLayout.setEnabled(true);
                calculateLayout.setEnabled(true);

                // Closing hides the panel and shadow only after it has slid out; opening shows the
                // shadow once in place.
                if (BasketState.CloseBasket.name().equals(state.name())) {
                    calculateViewShadow.setVisibility(View.INVISIBLE);
                    itemLayout.setVisibility(View.INVISIBLE);
                } else {
                    calculateViewShadow.setVisibility(View.VISIBLE);
                }
            }
        }).start();
        switchLayout.animate().setDuration(300).translationYBy(height).start();
        switchButton.animate().setDuration(300).rotation(rotation).start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        itemLayout.animate().cancel();
        switchLayout.animate().cancel();
        switchButton.animate().cancel();
        presenter.disposableHolder.compositeDisposable.clear();
    }

    public enum BasketState {
        OpenBasket, CloseBasket
    }

    /**
     * Builds a JSON copy of the basket and reverses it so the newest entry comes first: entries A,
     * B, C become C, B, A. Each call serializes the whole basket again.
     */
    private List<BasicBasketTelreMex> getBasketItemList() {
        BasicBasketItem basketItem = ApiUrls.gson.fromJson(basketData.toJson(), BasicBasketItem.class);
        List<BasicBasketTelreMex> salePageLists = new ArrayList<>();
        if (basketItem != null) {
            // newest item first
            for (int i = 0; i < basketItem.getTelreMex().size(); i++) {
                salePageLists.add(0, basketItem.getTelreMex().get(i));
            }
        }
        return salePageLists;
    }

    public void setCrmMemberLevel(String levelCode) {
        // Fills the tag with the member tag template, using the loyalty text PromotionUtils
        // derives from levelCode.
        String contentFormat = getContext().getString(PromotionStringRes.promotion_detail_crm_member_tag,
                PromotionUtils.getLoyaltyText(getContext(), levelCode));
        tagText.setText(contentFormat);
    }

    public void setIsCrmMemberPromotion(boolean isCrmMemberPromotion) {
        this.isCrmMemberPromotion = isCrmMemberPromotion;
    }

    public void setOnBasketItemClickListener(BasketItemClickListener listener) {
        // The same listener serves item clicks in the adapter and resetItems here.
        adapter.listener = listener;
        itemClickListener = listener;
    }

    /**
     * With finishOnClose set, queues a GetShoppingCart action and finishes the host activity;
     * otherwise opens the shopping cart screen from this view's context.
     */
    public static void onShoppingCartClick(BasketLayout layout) {
        if (layout.finishOnClose) {
            TorlaNixApp.instance.getRepositoryComponent().addItem(CartAction.GetShoppingCart);
            layout.activity.finish();
        } else {
            Navigator.openShoppingCart(layout.getContext());
        }
    }

    /**
     * Returns a raw-typed newest-first copy, which callers can pass to resetItems.
     */
    public static List getBasketItemListOf(BasketLayout layout) {
        return layout.getBasketItemList();
    }

    /**
     * Passes both server titles through PriceFormatHelper.formatPrices before showing them;
     * response.getData() must not be null.
     */
    public static void bindTitles(BasketLayout layout, Basket response) {
        String promotionDiscountTitle =
                PriceFormatHelper.formatPrices(response.getData().getPromotionDiscountTitle());
        String promotionConditionTitle =
                PriceFormatHelper.formatPrices(response.getData().getPromotionConditionTitle());

        layout.calculateDiscountTitle.setText(promotionDiscountTitle);
        layout.calculateConditionTitle.setText(promotionConditionTitle);
    }
}
