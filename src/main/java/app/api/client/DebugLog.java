/*
 * A process-wide singleton that appends log lines to an in-memory buffer. It does so only while
 * enabled is true; enabled starts false, so calls made before then are dropped.
 */
package app.api.client;

public class DebugLog {
    public volatile static DebugLog instance = null;
    public boolean enabled = false;

    public StringBuffer buffer = new StringBuffer();

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully built
     * instance.
     */
    public static DebugLog getInstance() {
        if (instance == null) {
            synchronized (DebugLog.class) {
                if (instance == null) {
                    instance = new DebugLog();
                }
            }
        }
        return instance;
    }

    public void log(String log) {
        if (enabled) {
            buffer.append(log + "\n");
        }
    }
}
