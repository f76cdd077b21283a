/*
 * Merges the balance reply and the first transaction page into one TransactionPageData, and is
 * used as the combining function of combineLatest in LoyaltyPointPresenter.loadData.
 */
package e.a.h.a.date;

import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode;
import com.torlanix.data.model.brivanor.TransactionReturnCode;
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException;

import app.api.ApiCode;

import io.reactivex.functions.BiFunction;

public class LoyaltyPointCombiner implements BiFunction<TotalBalancePointReturnCode, TransactionReturnCode, TransactionPageData> {
    public LoyaltyPointCombiner(LoyaltyPointInteractor loyaltyPointInteractor) {
    }

    @Override
    public TransactionPageData apply(TotalBalancePointReturnCode totalBalancePointReturnCode, TransactionReturnCode transactionReturnCode) throws Exception {
        // The balance reply is checked first, so when both replies fail the error carries the
        // balance message; a page is built only when both return codes equal the name of API0001,
        // and a thrown ApiErrorException reaches the presenter's onError.
        ApiCode apiCode = ApiCode.API0001;
        if (!apiCode.name().equals(totalBalancePointReturnCode.getReturnCode())) {
            throw new ApiErrorException(totalBalancePointReturnCode.getMessage());
        } else if (apiCode.name().equals(transactionReturnCode.getReturnCode())) {
            return new TransactionPageData(totalBalancePointReturnCode.getData(), transactionReturnCode.getData().getTransactionList(), transactionReturnCode.getData().getTotalCount());
        } else {
            throw new ApiErrorException(transactionReturnCode.getMessage());
        }
    }
}
