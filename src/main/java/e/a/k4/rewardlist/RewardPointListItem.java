/*
 * Type-code contract for fragment rows: 0 period header, 1 gift circle, 2 score footer.
 */
package e.a.k4.rewardlist;

public interface RewardPointListItem {

    int getType();
}
