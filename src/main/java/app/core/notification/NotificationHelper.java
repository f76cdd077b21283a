/*
 * Registers the app's default notification channel and supplies its id, which notifications posted
 * on Android 8.0 and later must carry to be shown.
 */
package app.core.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.core.ResourceIds2;

/**
 * The app's notification channel for push messages; channels exist from Android 8.0 (API 26) on.
 */
public class NotificationHelper {

    /**
     * Fixed id: creating the channel again with it updates the existing channel's name instead of
     * adding a second channel.
     */
    public String getTorlanixChannelId() {
        return "com.torlanix.notification.channel.default";
    }

    public void createNotificationChannel(NotificationManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(getTorlanixChannelId(),
                    context.getString(ResourceIds2.notification_channel_default), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
