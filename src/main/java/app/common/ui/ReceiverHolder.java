/*
 * Holds one broadcast receiver reference and declares an empty Listener interface.
 */
package app.common.ui;

import android.content.BroadcastReceiver;

public class ReceiverHolder {

    public BroadcastReceiver receiver;

    public interface Listener {

    }
}
