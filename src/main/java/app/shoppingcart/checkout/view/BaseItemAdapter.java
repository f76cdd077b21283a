/*
 * Base adapter for cart rows whose item count and view types come from the ShoppingCartAdapter it
 * casts itself to, so every subclass must be a ShoppingCartAdapter or these calls throw
 * ClassCastException.
 */
package app.shoppingcart.checkout.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.module.api.config.ItemAmountProvider;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseItemAdapter.BaseItemViewHolder> {

    public abstract static class BaseItemViewHolder<T extends ItemAmountProvider>
            extends RecyclerView.ViewHolder {

        public BaseItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty by default, so a holder that does not override it shows nothing from its item.
         */
        public void bindItem(T item) {

        }
    }

    @Override
    public int getItemCount() {
        return ((ShoppingCartAdapter)this).items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's getMinQuantity value serves as the row's view type, which
        // ShoppingCartAdapter.onCreateViewHolder switches on; for example a value of 13 produces a
        // SummaryViewHolder.
        return ((ShoppingCartAdapter)this).items.get(position).getMinQuantity();
    }

}
