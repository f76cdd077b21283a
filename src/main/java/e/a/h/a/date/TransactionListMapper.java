/*
 * Maps a later transaction page reply to its transaction list for LoyaltyPointFragment.onLoadMore,
 * turning any return code other than the name of API0001 into an ApiErrorException carrying the
 * server message, which then reaches TransactionListObserver.onError.
 */
package e.a.h.a.date;

import com.torlanix.data.model.brivanor.TransactionInfo;
import com.torlanix.data.model.brivanor.TransactionReturnCode;
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException;

import app.api.ApiCode;

import io.reactivex.functions.Function;

import java.util.List;

public class TransactionListMapper implements Function<TransactionReturnCode, List<TransactionInfo>> {
    public TransactionListMapper(LoyaltyPointInteractor loyaltyPointInteractor) {
    }

    @Override
    public List<TransactionInfo> apply(TransactionReturnCode transactionReturnCode) throws Exception {
        if (ApiCode.API0001.name().equals(transactionReturnCode.getReturnCode())) {
            return transactionReturnCode.getData().getTransactionList();
        }
        throw new ApiErrorException(transactionReturnCode.getMessage());
    }
}
