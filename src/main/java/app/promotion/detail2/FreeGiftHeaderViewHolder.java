/*
 * Holds the free-gift header row: it finds the PromotionDetailFreeGiftHeader by the shared header
 * id and routes that view's item clicks to the adapter's action listener.
 */
package app.promotion.detail2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.module.promotion.ui.view.PromotionDetailFreeGiftHeader;

import app.promotion.ViewIds;

public class FreeGiftHeaderViewHolder extends RecyclerView.ViewHolder {
  public PromotionDetailFreeGiftHeader freeGiftHeader;

  public FreeGiftHeaderViewHolder(View viewHolder,
      PromotionDetailAdapter.ActionListener listener) {
    super(viewHolder);
    freeGiftHeader = ((PromotionDetailFreeGiftHeader) viewHolder.findViewById(
        ViewIds.header));
    freeGiftHeader.setOnPromoteItemClickListener(listener);
  }
}
