/*
 * Wraps an inflated placeholder row that has no bound fields or behavior.
 */
package app.promotion.detail2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

  public EmptyViewHolder(View viewHolder) {
    super(viewHolder);
  }

}
