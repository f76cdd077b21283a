/*
 * Footer row model carrying the member's point total; type 2 spans the full row.
 */
package e.a.k4.rewardlist;

public class RewardPointScoreItem implements RewardPointListItem {


    public int point;

    public RewardPointScoreItem(int point) {
        this.point = point;
    }

    @Override
    public int getType() {
        return 2;
    }
}
