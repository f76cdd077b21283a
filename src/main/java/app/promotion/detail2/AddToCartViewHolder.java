/*
 * Holds a PromoteProductItemView built in code as its row, and hands the adapter's action listener
 * to that view as its add-to-cart listener.
 */
package app.promotion.detail2;

import androidx.recyclerview.widget.RecyclerView;

import promote.view2.PromoteProductItemView;

public class AddToCartViewHolder extends RecyclerView.ViewHolder {
  public PromoteProductItemView addToCartView;

  public AddToCartViewHolder(PromoteProductItemView itemView, PromotionDetailAdapter.ActionListener listener) {
    super(itemView);
    this.addToCartView = itemView;
    itemView.setAddShoppingCartListener(listener);
  }
}
