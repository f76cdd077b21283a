/*
 * Click listener tied to one holder and one recommendation item that, on each click, passes the
 * item to the holder's item-click listener.
 */
package app.infomodule.ui2;

import android.view.View;

import app.infomodule.model.InfoModuleRecommend;

public class InfoItemClickListener implements View.OnClickListener {
  public final InfoModuleRecommend item;
  public final InfoViewHolder holder;
  public InfoItemClickListener(InfoViewHolder holder, InfoModuleRecommend item) {
    this.holder = holder;
    this.item = item;
  }

  @Override public void onClick(View v) {
    // The holder's clickListener is read at click time and must be non-null then.
    holder.clickListener.onItemClick(item);
  }
}
