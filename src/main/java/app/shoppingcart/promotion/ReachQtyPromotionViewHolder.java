/*
 * Row for a reach-quantity promotion in the cart: a horizontal list of the cart items that belong
 * to the promotion, one line per shown condition, and the promotion's total quantity and payment.
 * bind expects a ReachQtyPromotionResultProvider and finds the cart items whose sale page id is in
 * the promotion's list. It hands those items to ReachQtyHeadAdapter, then rebuilds the condition
 * lines from scratch. View references are looked up once in the constructor and reused on every
 * bind.
 */
package app.shoppingcart.promotion;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.v4.CalculatedCondition;
import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import app.cart.filter.LayoutIds;
import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import app.core.DrawableRes2;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.UiHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shoppingcart.reachqty.headitem.ReachQtyHeadAdapter;
import shoppingcart.reachqty.result.ReachQtyPromotionResultProvider;
import shoppingcart.reachqty.viewholder.BaseViewHolder;

public class ReachQtyPromotionViewHolder extends BaseViewHolder {
    public LayoutInflater inflater;
    public final LinearLayout conditionContainer;
    public TextView totalPaymentText;
    public final TextView totalQtyText;
    public RecyclerView reachQtyRecyclerView;
    public ReachQtyHeadAdapter adapter;
    /**
     * The inner list scrolls horizontally with ReachQtyItemDecoration spacing. One adapter is
     * created per holder, and later binds only swap its data.
     */
    public ReachQtyPromotionViewHolder(View view) {
        super(view);
        this.inflater = LayoutInflater.from(itemView.getContext());
        this.reachQtyRecyclerView = view.findViewById(ViewIds.shoppingcart_reach_qty_recyclerview);
        this.conditionContainer = view.findViewById(ViewIds.shoppingcart_reach_qty_promotion_conditions);
        this.totalPaymentText = view.findViewById(ViewIds.shoppingcart_reach_qty_total_payment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reachQtyRecyclerView.setLayoutManager(linearLayoutManager);
        reachQtyRecyclerView.addItemDecoration(new ReachQtyItemDecoration());
        adapter = new ReachQtyHeadAdapter();
        reachQtyRecyclerView.setAdapter(adapter);
        totalQtyText = view.findViewById(ViewIds.shoppingcart_reach_qty_total_qty);
    }

    @Override
    public void bind(Object result) {
        // Passing any other object makes the cast throw ClassCastException.
        ReachQtyPromotionResultProvider provider = (ReachQtyPromotionResultProvider) result;
        // Lines from a previous bind are removed first; otherwise a recycled holder would stack
        // the lines of an old promotion with the new ones.
        this.conditionContainer.removeAllViews();
        ShoppingCartV4 cart = provider.cart;
        ReachQtyPromotionList reachQtyPromotionList = provider.promotion;

        // Ids are compared as strings: each Long from the promotion goes through toString and each
        // item id through String.valueOf, so 12345L matches an item id of 12345. The set gives
        // fast lookups and ignores duplicate ids.
        Set<String> salePageIdList = new HashSet<>();
        for (Long salePageId : reachQtyPromotionList.getSalePageIdList()) {
            salePageIdList.add(salePageId.toString());
        }

        // Items are collected group by group in cart order. An item is added once for every place
        // it occurs in the cart, not once per id.
        List<TelreMex> salePageItems = new ArrayList<>();
        List<SalePageGroupList> salePageGroups = cart.getShoppingCartData().getSalePageGroupList();
        for (SalePageGroupList group : salePageGroups) {
            List<TelreMex> items = group.getTelreMex();
            for (TelreMex telreMex: items) {
                if (salePageIdList.contains(String.valueOf(telreMex.getSalePageId()))) {
                    salePageItems.add(telreMex);
                }
            }
        }

        // notifyDataSetChanged redraws the whole inner list because the list is replaced.
        adapter.telreMex = salePageItems;
        adapter.notifyDataSetChanged();

        // Only two kinds of condition produce a line: a matched condition with a non-zero id, and
        // the zero id with a non-zero quantity. Any other condition is skipped, for example a
        // non-zero id that is not matched, or id zero with quantity zero.
        for (CalculatedCondition calculatedCondition : reachQtyPromotionList.getCalculatedConditions()) {
            // Inflated against the container but not attached to it, so the container's layout
            // parameters apply. addView attaches the line only in the two branches below.
            View conditionRootView = this.inflater.inflate(LayoutIds.shoppingcart_reach_qty_promotion_root, this.conditionContainer, false);
            TextView reachQtyTextView = (TextView) conditionRootView.findViewById(ViewIds.shoppingcart_reach_qty_match_promotion);
            TextView reachQtyPriceTextView = (TextView) conditionRootView.findViewById(ViewIds.shoppingcart_reach_qty_match_price);
            // Matched line: a confirm icon with one fixed tint, the condition's own total payment
            // without a symbol, and its quantity.
            if ((calculatedCondition.getId() != 0) && calculatedCondition.getIsMatched()) {
                reachQtyTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_cart_conform, 0, 0, 0);
                UiHelper.tintCompoundDrawable(reachQtyTextView, Color.parseColor("#428bca"), Color.parseColor("#428bca"));
                PriceDisplay conditionPayment = PriceFormatHelper.create(calculatedCondition.getTotalPayment());
                conditionPayment.withoutSymbol = true;
                reachQtyPriceTextView.setText(conditionPayment.toString());
                reachQtyTextView.setText(itemView.getContext().getString(StringRes2.shoppingcart_mysalepage_condition_qty, String.valueOf(calculatedCondition.getSalePageTotalQty())));
                this.conditionContainer.addView(conditionRootView);
            } else if ((calculatedCondition.getId() == 0) && (calculatedCondition.getSalePageTotalQty() != 0)) {
                reachQtyTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_cart_incompatible_state, 0, 0, 0);
                UiHelper.tintCompoundDrawable(reachQtyTextView, Color.parseColor("#bcbcbc"), Color.parseColor("#bcbcbc"));
                String text = itemView.getContext().getString(StringRes2.shoppingcart_not_match_promotion);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                reachQtyPriceTextView.setText(spannableString);
                reachQtyTextView.setText(itemView.getContext().getString(StringRes2.shoppingcart_mysalepage_condition_qty, String.valueOf(calculatedCondition.getSalePageTotalQty())));
                this.conditionContainer.addView(conditionRootView);
            }
        }

        // The totals come from the promotion object itself, not from summing the condition lines
        // or the collected items.
        this.totalQtyText.setText(itemView.getContext().getString(StringRes2.shoppingcart_salepage_qty_num, String.valueOf(reachQtyPromotionList.getTotalQty())));
        PriceDisplay totalPayment = PriceFormatHelper.create(reachQtyPromotionList.getTotalPayment());
        totalPayment.withoutSymbol = true;
        this.totalPaymentText.setText(totalPayment.toString());
    }
}
