/*
 * Tap action for a gift circle the member has reached; run passes the captured fragment and point
 * to RewardPointFragment.showGiftsForPoint, just as AllPointGiftRunnable does.
 */
package app.reward.adapter;

public class FixedPointGiftRunnable implements Runnable {
    public final RewardPointFragment fragment;
    public final int point;

    public FixedPointGiftRunnable(RewardPointFragment fragment, int point) {
        this.fragment = fragment;
        this.point = point;
    }


    @Override
    public void run() {
        RewardPointFragment.showGiftsForPoint(this.fragment, this.point);
    }
}
