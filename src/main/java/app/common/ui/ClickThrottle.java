package app.common.ui;

import android.os.SystemClock;

/**
 * Lets one tap through per interval: a tap within the interval after the last accepted one is
 * throttled.
 */
public class ClickThrottle {

    private final long intervalMillis;
    private long lastAccepted = -1;

    public ClickThrottle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /** True when this tap comes too soon after the last accepted one; otherwise the tap is accepted. */
    public synchronized boolean isThrottled() {
        long now = SystemClock.uptimeMillis();
        if (lastAccepted >= 0 && now - lastAccepted < intervalMillis) {
            return true;
        }
        lastAccepted = now;
        return false;
    }
}
