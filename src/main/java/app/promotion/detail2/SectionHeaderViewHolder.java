/*
 * Holds the section header row by finding the PromotionSectionHeaderView with the section_header
 * id, so items can bind to it.
 */
package app.promotion.detail2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.module.promotion.ui.view.PromotionSectionHeaderView;

import app.promotion.ViewIds;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
  public PromotionSectionHeaderView sectionHeader;
  public SectionHeaderViewHolder(View itemView, PromotionDetailAdapter.ActionListener listener) {
    super(itemView);
    sectionHeader = (PromotionSectionHeaderView) itemView.findViewById(ViewIds.section_header);
  }
}
