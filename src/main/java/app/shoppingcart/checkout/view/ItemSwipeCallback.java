/*
 * Swipe handling for cart rows: only sale-page holders can be swiped, and only toward the start
 * edge, while dragging is disabled. getMovementFlags stores the touched row's content view and
 * action text. onChildDraw slides that view and reveals the text, and clearView resets both. The
 * two fields therefore track the last swipeable row whose flags were asked for. A finished swipe
 * goes to the adapter's listener together with its direction.
 */
package app.shoppingcart.checkout.view;

import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.filter.ViewIds;
import app.shoppingcart.checkout.item.GiftCouponSalePageViewHolder;
import app.shoppingcart.salepage.holder.DefaultSalePageHolder;
import app.shoppingcart.salepage.holder.SalePageFlagHolder;
import app.shoppingcart.salepage.holder.SalePageGiftCouponViewHolder;
import app.shoppingcart.salepage.holder.SalePageGroupHolder;
import app.shoppingcart.salepage.holder.SalePageItemAltViewHolder;
import app.shoppingcart.salepage.holder.SalePageItemViewHolder;
import app.shoppingcart.salepage.holder.SalePageStockHolder;
import app.shoppingcart.salepage.holder.SalePageVariantHolder;
import app.shoppingcart.salepage.holder.ShippingTypeSalePageHolder;

/**
 * This class is used for removing a item or adding a item into favorite from salepage list.
 */
public class ItemSwipeCallback extends ItemTouchHelper.Callback {

    public View swipeView;

    public TextView swipeActionText;

    public ShoppingCartAdapter adapter;

    public ItemSwipeCallback(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        // With no drag flags set in getMovementFlags, this is never used to reorder rows.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
	    // The listener decides what the swipe does; the swipe direction is passed in the parameter
	    // that ShoppingCartListener names position.
	    adapter.listener.onItemMoved(viewHolder, direction);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only the stored content view is reset, matching the view that onChildDraw moved.
        getDefaultUIUtil().clearView(swipeView);
        swipeActionText.setVisibility(View.GONE);
    }

    @Override
    public int getMovementFlags(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        // Zero stays for every other holder, so those rows cannot be swiped; makeMovementFlags(0,
        // 0) disables drag as well.
        int swipeFlags = 0;
        // These ten classes are the holders ShoppingCartAdapter creates for types 3, 4, 7, 17, 23,
        // 25, 26, 27, 28 and 29. Both layouts used for them need the two ids looked up below,
        // because the found views are used without null checks.
        if (viewHolder instanceof ShippingTypeSalePageHolder
                || viewHolder instanceof SalePageVariantHolder
                || viewHolder instanceof SalePageGroupHolder
                || viewHolder instanceof SalePageStockHolder
                || viewHolder instanceof GiftCouponSalePageViewHolder
                || viewHolder instanceof SalePageItemAltViewHolder
                || viewHolder instanceof SalePageGiftCouponViewHolder
                || viewHolder instanceof SalePageFlagHolder
                || viewHolder instanceof SalePageItemViewHolder
                || viewHolder instanceof DefaultSalePageHolder) {
            swipeView = ((BaseItemAdapter.BaseItemViewHolder) viewHolder).itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
            swipeActionText = (TextView) ((BaseItemAdapter.BaseItemViewHolder) viewHolder).itemView.findViewById(ViewIds.tv_shoppingcart_favorite_or_delete);
            // START means left in left-to-right layouts and right in right-to-left ones.
            swipeFlags = ItemTouchHelper.START;
        }
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public void onChildDraw(
            Canvas c,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive) {
        // Translates the stored content view rather than the whole row, so getMovementFlags must
        // already have stored it for this row.
        getDefaultUIUtil().onDraw(c, recyclerView, swipeView, dX, dY, actionState,
                isCurrentlyActive);
        swipeActionText.setVisibility(View.VISIBLE);
    }
}
