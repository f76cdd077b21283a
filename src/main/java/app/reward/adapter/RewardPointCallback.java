/*
 * A single no-argument callback that passes no data to the implementer.
 */
package app.reward.adapter;

public interface RewardPointCallback {
    void onCallback();
}
