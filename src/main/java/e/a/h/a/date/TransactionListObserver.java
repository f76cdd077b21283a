/*
 * Receives each later page of transactions, appends it to the header's shared list and redraws the
 * adapter; a failure only shows the reload dialog and leaves the list as it was.
 */
package e.a.h.a.date;

import com.torlanix.data.model.brivanor.TransactionInfo;

import app.core.ResourceIds2;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class TransactionListObserver extends DisposableSingleObserver<List<TransactionInfo>> {
    public final LoyaltyPointPresenter presenter;

    public TransactionListObserver(LoyaltyPointPresenter loyaltyPointPresenter) {
        this.presenter = loyaltyPointPresenter;
    }

    @Override
    public void onError(Throwable e) {
        ((SalePageViewModel) this.presenter.view).showReloadDialog(ResourceIds2.member_loyalty_point_dialog_error);
    }

    @Override
    public void onSuccess(List<TransactionInfo> list) {
        LoyaltyPointPresenter loyaltyPointPresenter = this.presenter;
        LoyaltyPointViewContract loyaltyPointViewContract = loyaltyPointPresenter.view;
        // Compared against the total from the most recent first-page load.
        int totalCount = loyaltyPointPresenter.totalCount;
        SalePageViewModel memberLoyaltyPointHeader = (SalePageViewModel) loyaltyPointViewContract;
        if (memberLoyaltyPointHeader == null) {
            throw null;
        }
        // A null list leaves the rows and the adapter unchanged.
        if (list != null) {
            // Appends to the same list object the first load handed to the adapter, so rows
            // accumulate across pages.
            memberLoyaltyPointHeader.transactions.addAll(list);
            // Appends the placeholder row once the loaded size reaches or passes the total.
            if (memberLoyaltyPointHeader.transactions.size() >= totalCount) {
                memberLoyaltyPointHeader.transactions.add(SalePageViewModel.loadMoreItem);
            }
            TransactionAdapter transactionAdapter = memberLoyaltyPointHeader.transactionAdapter;
            transactionAdapter.transactions = memberLoyaltyPointHeader.transactions;
            transactionAdapter.notifyDataSetChanged();
        }
    }
}
