/*
 * RecyclerView adapter over a transaction list that renders every row with a transaction holder
 * except the last, which gets a footer holder. The list starts empty and is a public field that is
 * filled or replaced from outside. Binding passes the item at each position to the holder's bind.
 */
package e.a.h.a.date;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.brivanor.TransactionInfo;

import app.core.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter {
    public List<TransactionInfo> transactions;
    public SalePageViewModel.ItemActionListener listener;

    public TransactionAdapter() {
        this.transactions = new ArrayList<>();
    }

    // The last item is rendered as the footer.
    @Override public int getItemViewType(int position) {
        // With 5 items, positions 0 to 3 are type 0 and position 4 is type 1. With one item, the
        // only row is the footer. The last entry is handed to the footer's bind, which ignores it.
        return position < getItemCount() - 1 ? 0 : 1;
    }

    @Override public int getItemCount() {
        return transactions.size();
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TransactionBaseViewHolder) holder).bind(transactions.get(position));
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransactionBaseViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(LayoutRes.member_loyalty_point_transaction_viewholder, parent, false);
            // The listener is read when a row is created, so it must be set before rows appear;
            // holders created earlier keep the listener they were given.
            holder = new TransactionViewHolder(view, listener);
        } else {
            View view = inflater.inflate(LayoutRes.member_loyalty_point_transaction_footer, parent, false);
            holder = new TransactionFooterViewHolder(view);
        }
        return holder;
    }
}
