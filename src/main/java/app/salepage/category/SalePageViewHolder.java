/*
 * Deprecated abstract RecyclerView holder that is also a SalePageListener, so each concrete
 * subclass must implement onSalePageSelected.
 */
package app.salepage.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public abstract class SalePageViewHolder extends RecyclerView.ViewHolder implements SalePageListener {

    public SalePageViewHolder(View itemView) {
        super(itemView);
    }

}
