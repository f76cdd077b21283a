package login.controller;

import app.login.LoginStateHandler;
import app.login.contract.TimerSource;

/**
 * SessionTimer - Controls the login session timer.
 *
 * This controller manages the timing for login session operations.
 */
public class SessionTimer {

    /**
     * Lazily created, shared instance; volatile so the double-checked lock in getInstance
     * publishes a fully built object.
     */
    public static volatile SessionTimer instance;

    /**
     * Must be a LoginStateHandler at runtime, because every method casts it; null makes all
     * methods return 0.
     */
    public TimerSource timerSource;

    public static SessionTimer getInstance() {
        if (instance == null) {
            synchronized (SessionTimer.class) {
                if (instance == null) {
                    instance = new SessionTimer();
                }
            }
        }
        return instance;
    }

    /**
     * Start the session timer
     *
     * @return Start time in seconds
     */
    public long startTimer() {
        // Stores the raw milliseconds on the activity but returns whole seconds, truncated.
        if (timerSource != null) {
            LoginStateHandler handler = (LoginStateHandler) timerSource;
            handler.activity.timerStartMillis = System.currentTimeMillis();
            return handler.activity.timerStartMillis / 1000L;
        }
        return 0L;
    }

    /**
     * Stop the session timer
     *
     * @return Stop time in seconds
     */
    public long stopTimer() {
        // Overwrites the stop time on each call; returns 0 when no source is set.
        if (timerSource != null) {
            LoginStateHandler handler = (LoginStateHandler) timerSource;
            handler.activity.timerStopMillis = System.currentTimeMillis();
            return handler.activity.timerStopMillis / 1000L;
        }
        return 0L;
    }

    /**
     * Get elapsed seconds since timer started
     *
     * @return Elapsed seconds
     */
    public long getElapsedSeconds() {
        // Measured from the stored start time, so calling this before startTimer counts from
        // whatever start value the activity holds.
        if (timerSource != null) {
            LoginStateHandler handler = (LoginStateHandler) timerSource;
            return (System.currentTimeMillis() - handler.activity.timerStartMillis) / 1000L;
        }
        return 0L;
    }
}
