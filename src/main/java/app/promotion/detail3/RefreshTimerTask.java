/*
 * Timer task that runs on the Timer's thread and only posts the fragment's pollRunnable to its
 * Handler, where the ticks run.
 */
package app.promotion.detail3;

import java.util.TimerTask;

public class RefreshTimerTask extends TimerTask {

    public final PromoteDetailFragment fragment;

    public RefreshTimerTask(PromoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.handler.post(this.fragment.pollRunnable);
    }
}
