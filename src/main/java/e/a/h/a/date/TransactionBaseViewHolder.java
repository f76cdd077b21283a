/*
 * Base for transaction list rows, whose subclasses fill their views from one TransactionInfo in
 * bind.
 */
package e.a.h.a.date;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.brivanor.TransactionInfo;

public abstract class TransactionBaseViewHolder extends RecyclerView.ViewHolder {
    public TransactionBaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(TransactionInfo transactionInfo);
}
