/*
 * Common RecyclerView holder supertype shared by the empty, footer and item holders.
 */
package couponhistory.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
