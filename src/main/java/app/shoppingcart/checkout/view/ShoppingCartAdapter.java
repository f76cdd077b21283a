/*
 * Adapter for the cart list. Each item's view type, taken from BaseItemAdapter.getItemViewType,
 * selects which layout and holder onCreateViewHolder builds, and onBindViewHolder passes the item
 * to that holder's bindItem. Most sale-page, shipping, coupon and promotion holders receive the
 * shared listener for user actions. Types 15 and 16 inflate no layout. Instead, each creates a
 * fresh buy-extra row view and stores it on its presenter or component so later results can fill
 * it. Any matched data already held is bound at once.
 */
package app.shoppingcart.checkout.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import app.cart.filter.LayoutIds;
import app.module.api.config.ItemAmountProvider;
import app.module.api.config.ShoppingCartItem;
import app.shoppingcart.buyextra.BuyExtraComponent2;
import app.shoppingcart.buyextra.BuyExtraPresenter;
import app.shoppingcart.buyextra.BuyExtraView;
import app.shoppingcart.buyextra.BuyExtraView2;
import app.shoppingcart.checkout.item.SpaceViewHolder;
import app.shoppingcart.checkout.item.FreezerHolder;
import app.shoppingcart.checkout.item.GiftCouponSalePageViewHolder;
import app.shoppingcart.checkout.item.NoopHolder;
import app.shoppingcart.checkout.item.PromotionHolder;
import app.shoppingcart.checkout.item.PromotionMatchHolder;
import app.shoppingcart.checkout.item.PromotionNonMatchHolder;
import app.shoppingcart.checkout.item.RefrigeratorHolder;
import app.shoppingcart.checkout.item.ShippingViewHolder;
import app.shoppingcart.checkout.item.SpacerViewHolder;
import app.shoppingcart.checkout.item.SummaryViewHolder;
import e.a.b.a.a.a.u.couponblock.CouponBlockViewHolder;
import e.a.b.a.a.a.u.designatepromotion.DesignatePromotionViewHolder;
import app.shoppingcart.rewardpoint.promotion.PromotionSpacerViewHolder;
import app.shoppingcart.rewardpoint.promotion.PromotionViewHolder;
import app.shoppingcart.salepage.holder.DefaultSalePageHolder;
import app.shoppingcart.salepage.holder.SalePageFlagHolder;
import app.shoppingcart.salepage.holder.SalePageGiftCouponViewHolder;
import app.shoppingcart.salepage.holder.SalePageGroupHolder;
import app.shoppingcart.salepage.holder.SalePageItemAltViewHolder;
import app.shoppingcart.salepage.holder.SalePageItemViewHolder;
import app.shoppingcart.salepage.holder.SalePageStockHolder;
import app.shoppingcart.salepage.holder.SalePageVariantHolder;
import app.shoppingcart.salepage.holder.ShippingTypeSalePageHolder;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseItemAdapter {

    /**
     * Passed to holders as they are created, so it must be set before the list builds its rows;
     * ItemSwipeCallback reads it when a swipe completes.
     */
    public ShoppingCartListener listener;

    /**
     * Supplies the item count and view types through BaseItemAdapter; an item's getMinQuantity
     * decides its holder.
     */
    public List<ItemAmountProvider> items = new ArrayList<>();

    public FragmentActivity activity;

    /**
     * Controller for the type 15 row; onCreateViewHolder writes each new BuyExtraView into its
     * callback field.
     */
    public final BuyExtraPresenter buyExtraPresenter;

    /**
     * Component for the type 16 row; its buyExtraView is replaced each time such a holder is
     * created.
     */
    public final BuyExtraComponent2 buyExtraComponent;

    public ShoppingCartAdapter(FragmentActivity activity, BuyExtraPresenter buyExtraPresenter, BuyExtraComponent2 buyExtraComponent) {
        this.activity = activity;
        this.buyExtraPresenter = buyExtraPresenter;
        this.buyExtraComponent = buyExtraComponent;
    }

    @Override
    public void onBindViewHolder(BaseItemAdapter.BaseItemViewHolder holder, int position) {
        // The raw holder type lets any item reach bindItem, so each view type must map to a holder
        // that accepts that item's class.
        holder.bindItem(items.get(position));
    }


    @Override
    public BaseItemAdapter.BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseItemAdapter.BaseItemViewHolder itemViewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // Values not listed below fall to the default branch and get a hidden NoopHolder.
        switch (viewType) {
            case 3:
                // Inflating with a null parent drops the root element's layout parameters; cases
                // that pass parent with false keep them without attaching the view.
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, null);
                itemViewHolder = new ShippingTypeSalePageHolder(itemView, listener);
                break;
            case 4:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, null);
                itemViewHolder = new SalePageVariantHolder(itemView, listener);
                break;
            case 7:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, null);
                itemViewHolder = new SalePageGroupHolder(itemView, listener);
                break;
            case 8:
                itemView = layoutInflater.inflate(LayoutIds.salepage_shipping_hint, null);
                itemViewHolder = new ShippingViewHolder(itemView, listener);
                break;
            case 10:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_promotion_layout_title, null);
                itemViewHolder = new PromotionMatchHolder(itemView);
                break;
            case 11:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_promotion_layout_title, null);
                itemViewHolder = new PromotionNonMatchHolder(itemView);
                break;
            case 12:
            // Types 12, 14 and 21 share one promotion layout and holder.
            case 14:
            case 21:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_promotion, parent, false);
                itemViewHolder = new PromotionHolder(itemView, listener);
                break;
            case 13:
                itemView = layoutInflater.inflate(LayoutIds.check_salepage_summary, null);
                itemViewHolder = new SummaryViewHolder(itemView);
                break;
            case 15:
                // A new row view replaces callback every time, so presenter results always go to
                // the most recently created row.
                buyExtraPresenter.callback = new BuyExtraView(buyExtraPresenter.activity);
                buyExtraPresenter.callback.setBuyExtraComponent(buyExtraPresenter);
                // Data that arrived before this row existed is bound now; later matched results
                // reach it through BuyExtraPresenterCallback.
                if (buyExtraPresenter.buyExtraData != null && buyExtraPresenter.hasBuyExtra) {
                    buyExtraPresenter.callback.bind(buyExtraPresenter.buyExtraData);
                }
                // The buy-extra view itself serves as the holder's item view.
                itemViewHolder = new SpaceViewHolder(buyExtraPresenter.callback);
                break;
            case 16:
                // Same pattern as type 15: the component keeps the newest view, and a matched
                // result it already holds is shown now together with totalAmount.
                buyExtraComponent.buyExtraView = new BuyExtraView2(buyExtraComponent.activity);
                buyExtraComponent.buyExtraView.setBuyExtraComponent(buyExtraComponent);
                if (buyExtraComponent.buyExtraData != null && buyExtraComponent.matched) {
                    buyExtraComponent.buyExtraView.updateView(buyExtraComponent.buyExtraData, buyExtraComponent.totalAmount);
                }
                itemViewHolder = new SpacerViewHolder(buyExtraComponent.buyExtraView);
                break;
            case 17:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, parent, false);
                itemViewHolder = new SalePageStockHolder(itemView, listener);
                break;
            case 9:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_coupon_block, parent, false);
                itemViewHolder = new CouponBlockViewHolder(itemView, listener);
                break;
            case 23:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_giftcouponitem_layout, null);
                itemViewHolder = new GiftCouponSalePageViewHolder(itemView, listener);
                break;
            // Types 1 and 2 share the temperature layout and differ only in holder class.
            case 1:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_temperature_layout, null);
                itemViewHolder = new FreezerHolder(itemView);
                break;
            case 2:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_temperature_layout, null);
                itemViewHolder = new RefrigeratorHolder(itemView);
                break;
            case 25:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, parent, false);
                itemViewHolder = new SalePageItemAltViewHolder(itemView, listener);
                break;
            case 26:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_giftcouponitem_layout, null);
                itemViewHolder = new SalePageGiftCouponViewHolder(itemView, listener);
                break;
            case 27:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, parent, false);
                itemViewHolder = new SalePageItemViewHolder(itemView, listener);
                break;
            case 28:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, null);
                itemViewHolder = new SalePageFlagHolder(itemView, listener);
                break;
            case 29:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_salepage_view, null);
                itemViewHolder = new DefaultSalePageHolder(itemView, listener);
                break;
            case 30:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_reward_promotion_header_layout, parent, false);
                itemViewHolder = new PromotionSpacerViewHolder(itemView);
                break;
            case 31:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_reward_promotion_layout, parent, false);
                itemViewHolder = new PromotionViewHolder(itemView, listener);
                break;
            case 32:
                itemView = layoutInflater.inflate(LayoutIds.shoppingcart_designate_promotion_layout, parent, false);
                itemViewHolder = new DesignatePromotionViewHolder(itemView, listener);
                break;
            default:
                // GONE keeps the placeholder from taking any layout space, so an unknown type
                // leaves no gap in the list.
                itemView = new View(activity);
                itemView.setVisibility(View.GONE);
                itemViewHolder = new NoopHolder(itemView);
                break;
        }

        return itemViewHolder;
    }

    public interface ShoppingCartListener {

        void onRefresh();

        void onTelreMexChanged(TelreMex telreMex);
        void onSalePageRemoved(TelreMex telreMex);

        void onItemSelect(ShoppingCartItem item);
        void onItemDetail(ShoppingCartItem item);
        /**
         * Called by ItemSwipeCallback.onSwiped with the swiped holder and the swipe direction.
         */
        void onItemMoved(RecyclerView.ViewHolder viewHolder, int position);
        void onItemFavorite(ShoppingCartItem item);
        void onItemDelete(ShoppingCartItem item);

        void onQuantityChanged(int qty);
        void onSalePageAction(int salePageId,
                              String salePageTitle,
                              boolean fromRestore);
        void onCouponApply(int couponId, String couponCode);
        void onCouponClear();
    }
}
