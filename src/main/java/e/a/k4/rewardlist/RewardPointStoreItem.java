package e.a.k4.rewardlist;

import com.torlanix.data.model.reward.RewardPointStoreList;

import java.util.ArrayList;

/**
 * Store row of type 0; only the click action is kept from the arguments.
 */
public class RewardPointStoreItem implements RewardPointItem {

    public Runnable clickAction;

    public RewardPointStoreItem(String title, String content, String cutOff, String imgUrl, String landingPage, ArrayList<RewardPointStoreList>storeList, Runnable clickAction) {

        this.clickAction = clickAction;
    }

    @Override
    public int getType() {
        return 0;
    }
}
