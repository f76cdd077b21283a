/*
 * Holder for the adapter's last row; bind ignores the item, so the row shows only its inflated
 * layout.
 */
package e.a.h.a.date;

import android.view.View;

import com.torlanix.data.model.brivanor.TransactionInfo;

public class TransactionFooterViewHolder extends TransactionBaseViewHolder {
    public TransactionFooterViewHolder(View itemView) {
        super(itemView);
    }

    @Override public void bind(TransactionInfo transactionInfo) {

    }
}
