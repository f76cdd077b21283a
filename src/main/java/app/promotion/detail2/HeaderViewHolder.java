/*
 * Holds the promotion header row, keeping the PromotionDetailHeader found by the header id so that
 * items can bind data to it.
 */
package app.promotion.detail2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.module.promotion.ui.view.PromotionDetailHeader;

import app.promotion.ViewIds;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
  public PromotionDetailHeader header;

  public HeaderViewHolder(View viewHolder) {
    super(viewHolder);
    header = (PromotionDetailHeader) viewHolder.findViewById(ViewIds.header);
  }

}
