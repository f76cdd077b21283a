/*
 * Shared type-code contract for the reward info and store row models.
 */
package e.a.k4.rewardlist;

public interface RewardPointItem {

    int getType();
}
