/*
 * Store row model of type 0 that keeps only its click action; the name, description, periods, note
 * and store list arguments are not stored.
 */
package e.a.k4.rewardlist;

import com.torlanix.data.model.reward.RewardPointStoreList;

import java.util.ArrayList;

public class RewardPointStoreItem implements RewardPointItem {

    public Runnable clickAction;

    public RewardPointStoreItem(String name, String description, String period, String exchangePeriod, String note, ArrayList<RewardPointStoreList>storeList, Runnable clickAction) {

        this.clickAction = clickAction;
    }

    @Override
    public int getType() {
        return 0;
    }
}
