/*
 * Runs on the Timer thread and only posts a tick message, so listeners run on the owner's handler
 * thread.
 */
package app.timer;

import java.util.TimerTask;

public class TickTask extends TimerTask {
	public final TickRegistry owner;

	public TickTask(TickRegistry owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(TickRegistry.MESSAGE_WHAT_INTERVAL);
	}
}
