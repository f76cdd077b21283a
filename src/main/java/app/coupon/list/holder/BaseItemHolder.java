/*
 * Common base for the coupon list's RecyclerView holders; it adds nothing to ViewHolder.
 */
package app.coupon.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseItemHolder
  extends RecyclerView.ViewHolder
{
  public BaseItemHolder(View itemView)
  {
    super(itemView);
  }
}
