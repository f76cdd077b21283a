/*
 * Broadcast receiver that ignores the intent's content and, on any broadcast, hands its stored
 * activity to the listener's onReceiverHanded.
 */
package app.common.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.store.BaseActivity;

public class NetworkReceiver extends BroadcastReceiver {

    public final ReceiverHolder.Listener listener;
    public final Activity activity;

    public NetworkReceiver(ReceiverHolder receiverHolder, ReceiverHolder.Listener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The listener must also be a BaseActivity.ReceiverHost, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((BaseActivity.ReceiverHost)listener).onReceiverHanded(activity);
    }
}
