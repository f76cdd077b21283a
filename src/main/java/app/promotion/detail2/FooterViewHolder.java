/*
 * Holds the footer row, looking up its title text view by id and keeping the adapter's action
 * listener on the holder.
 */
package app.promotion.detail2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.promotion.ViewIds;

public class FooterViewHolder extends RecyclerView.ViewHolder {

  public PromotionDetailAdapter.ActionListener listener;
  public TextView footerTitle;

  public FooterViewHolder(View itemView, PromotionDetailAdapter.ActionListener listener) {
    super(itemView);
    footerTitle = (TextView) itemView.findViewById(ViewIds.promotion_footer_title);

    this.listener = listener;
  }

}
