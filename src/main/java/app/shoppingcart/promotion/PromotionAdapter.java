/*
 * Renders a mixed list of ResultProvider items for the cart's promotion screen. It chooses a row
 * type from the item's class and a view holder from that type. Each bind passes only the
 * provider's getResult value to the holder. The two listeners must be assigned before rows of
 * those types are created, since they are handed to the holders at creation.
 */
package app.shoppingcart.promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.filter.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import shoppingcart.reachqty.result.EmptyResultProvider;
import shoppingcart.reachqty.result.NullResultProvider;
import shoppingcart.reachqty.result.PromotionDetailResultProvider;
import shoppingcart.reachqty.result.ReachQtyPromotionResultProvider;
import shoppingcart.reachqty.result.ResultProvider;
import shoppingcart.reachqty.viewholder.BaseViewHolder;
import shoppingcart.reachqty.viewholder.ExchangeBarViewHolder;
import shoppingcart.reachqty.viewholder.PromotionViewHolder;
import shoppingcart.reachqty.viewholder.SalePageViewHolder;
import shoppingcart.reachqty.viewholder.TextViewHolder;

public class PromotionAdapter extends RecyclerView.Adapter {
    public SalePageViewHolder.SalePageItemListener salePageListener;
    /**
     * The list is set or changed from outside and the adapter does not notify itself, so callers
     * must call a notify method after changing it.
     */
    public List<ResultProvider> items = new ArrayList<>();
    public PromotionViewHolder.PromotionClickListener promotionInfoListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order and the first match wins, so a class implementing more than one of
        // these types gets the earlier code. The codes are 0 for detail, 1 for empty head, 2 for
        // sale page, 3 for reach-qty promotion, 5 for null, and 4 for anything else.
        if (items.get(position) instanceof PromotionDetailResultProvider) {
            return 0;
        } else if (items.get(position) instanceof EmptyResultProvider ) {
            return 1;
        } else if (items.get(position) instanceof PromotionSalePageItem) {
            return 2;
        } else if (items.get(position) instanceof ReachQtyPromotionResultProvider) {
            return 3;
        } else if (items.get(position) instanceof NullResultProvider) {
            return 5;
        }
        // 4 has no case of its own in onCreateViewHolder, so it falls to the else branch and gets
        // an EmptyViewHolder.
        return 4;
    }

    /**
     * The holder receives the result of getResult, not the provider itself. For a
     * PromotionSalePageItem, that result is its SalePageShort.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position).getResult());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder viewHolder;
        if (viewType == 3) {
            // Layouts are inflated with a null parent, so the root's XML layout parameters are not
            // resolved against the RecyclerView.
            view  = inflater.inflate(LayoutIds.shoppingcart_my_salepage, null);
            viewHolder = new ReachQtyPromotionViewHolder(view);
        } else if (viewType == 5) {
            view  = inflater.inflate(LayoutIds.shoppingcart_my_salepage_bottom, null);
            viewHolder = new ExchangeBarViewHolder(view);
        } else if (viewType == 0) {
            view = inflater.inflate(LayoutIds.shoppingcart_promotion_info, null);
            viewHolder = new PromotionViewHolder(view, promotionInfoListener);
        } else if (viewType == 1) {
            view = inflater.inflate(LayoutIds.shoppingcart_promotion_head, null);
            viewHolder = new TextViewHolder((TextView) view);
        } else if (viewType == 2) {
            view = inflater.inflate(LayoutIds.shoppingcart_promotion_salepage, null);
            viewHolder = new SalePageViewHolder(view, salePageListener);
        } else {
            // Type 4, and any other unmatched code, gets a bare TextView with nothing bound.
            viewHolder = new EmptyViewHolder(this, new TextView(parent.getContext()));
        }

        return viewHolder;
    }
}
