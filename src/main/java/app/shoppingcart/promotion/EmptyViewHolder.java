/*
 * Placeholder row that PromotionAdapter creates for view types it has no layout for. It binds
 * nothing.
 */
package app.shoppingcart.promotion;

import android.view.View;

import shoppingcart.reachqty.viewholder.BaseViewHolder;

public class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(PromotionAdapter adapter, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object result) {

    }
}
