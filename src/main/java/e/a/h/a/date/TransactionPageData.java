package e.a.h.a.date;

import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.TransactionInfo;

import java.util.List;

/**
 * Carries one load result: the balance, the transaction list and the server's transaction
 * total that goes with them.
 */
public class TransactionPageData {
    public List<TransactionInfo> transactions;
    public TotalBalancePointData balance;
    public int totalCount = 0;

    public TransactionPageData(TotalBalancePointData balance, List<TransactionInfo> transactions, int totalCount) {
        this.balance = balance;
        this.transactions = transactions;
        this.totalCount = totalCount;
    }
}
