/*
 * Model for one grid circle. It holds the circle's point value, whether the member's total reaches
 * it, whether gifts exist at that point, and an optional tap action. getType returns 1, which the
 * fragment's span lookup gives a single column.
 */
package e.a.k4.rewardlist;

import androidx.annotation.NonNull;

import com.torlanix.data.model.reward.RewardPointGiftList;

import java.util.ArrayList;

public class RewardPointGiftItem implements RewardPointListItem {

    public boolean reached;
    public boolean claimable;

    public int point;
    public Runnable clickAction;


    /**
     * giftList is accepted but not kept.
     */
    public RewardPointGiftItem(@NonNull int point, @NonNull boolean reached, @NonNull boolean claimable, Runnable clickAction, ArrayList<RewardPointGiftList>giftList) {
        this.point = point;
        this.reached = reached;
        this.claimable = claimable;
        this.clickAction = clickAction;
    }

    public boolean isReached() {
        return reached;
    }

    public boolean isClaimable() {
        return claimable;
    }

    @Override
    public int getType() {
        return 1;
    }
}
