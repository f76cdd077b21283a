/*
 * Receives the current epoch-millisecond time from TickRegistry on each tick.
 */
package app.timer;

public interface TickListener {
	void onTick(long tickMillis);
}
