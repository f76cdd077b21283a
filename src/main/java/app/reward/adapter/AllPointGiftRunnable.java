/*
 * Deferred tap action for a gift circle: run opens the gift picker for the captured point by
 * delegating to RewardPointFragment.showGiftsForPoint.
 */
package app.reward.adapter;

public class AllPointGiftRunnable implements Runnable {
    public final RewardPointFragment fragment;
    public final int point;

    public AllPointGiftRunnable(RewardPointFragment fragment, int point) {
        this.fragment = fragment;
        this.point = point;
    }


    @Override
    public void run() {
        RewardPointFragment.showGiftsForPoint(this.fragment, this.point);
    }
}
