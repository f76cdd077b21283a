/*
 * One-method callback that refreshes a countdown display each time it is called.
 */
package app.promotion.detail.holder;

public interface CountDownTicker {
	void tick();
}
