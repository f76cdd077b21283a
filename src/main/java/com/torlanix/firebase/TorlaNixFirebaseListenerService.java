/*
 * Turns Firebase Cloud Messaging data messages into notifications and reports new device tokens.
 * onMessageReceived copies every data entry into a Bundle for showNotification. That method builds
 * the tap Intent from the parsed target type and picks a big-picture or big-text style from the
 * optional image. It then styles the title and message from the bundle's style keys and posts the
 * notification. After posting it sets a new-message flag in SharedPreferences, posts an EventBus
 * event and reports analytics. onNewToken sends the token to the server, but only when the user is
 * logged in and push is enabled.
 */
package com.torlanix.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torlanix.MainActivity;
import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.TorlaNixApp;
import app.core.AppPreferences;
import app.core.DrawableIds;
import app.core.DrawableRes2;
import app.core.ResourceIds2;
import app.analytics2.AdvertisingIdProvider;
import app.analytics2.AnalyticsEvents;
import app.settings.AppConfig;
import app.ui.helper.ImageLoader;
import app.core.notification.NotificationHelper;
import app.dynamiclink.TokenUpdateListener;
import e.a.x4.text.BoldText;
import e.a.x4.text.ColorText;
import e.a.x4.text.PlainText;
import e.a.x4.text.SizeText;
import e.a.x4.text.TextSource;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * Class to keep track of new Firebase Cloud Messaging tokens and messages.
 */
public class TorlaNixFirebaseListenerService extends FirebaseMessagingService {

    public NotificationHelper notificationHelper;

    /**
     * Stores the trace code and the fixed origin marker "FromGcm" under WelcomePageActivity's
     * keys, so that it can tell where the launch came from.
     */
    public final void putFrCode(@NonNull Bundle bundle, String traceFR) {
        bundle.putString("com.torlanix.welcomepageactivity.frcode", traceFR);
        bundle.putString("com.torlanix.welcomepageactivity.fromwhere", "FromGcm");
    }

    /**
     * Each non-empty style argument wraps the previous text: color first, then size, then bold.
     * For example, colorText "#FF0000", textSize "" and boldText "1" gives BoldText around
     * ColorText around PlainText. Any non-empty boldText turns on bold. A malformed color string
     * or size number throws.
     */
    public final CharSequence buildStyledText(String messageText, String colorText, String textSize, String boldText) {
        TextSource styledText = new PlainText(messageText);
        if (!colorText.isEmpty()) {
            int color = Color.parseColor(colorText);
            styledText = new ColorText(styledText, color);
        }

        if (!textSize.isEmpty()) {
            int size = Integer.parseInt(textSize);
            styledText = new SizeText(styledText, size);
        }

        if (!boldText.isEmpty()) {
            styledText = new BoldText(styledText);
        }

        return styledText.getText();
    }


    /**
     * A missing or empty "t" value falls back to the app name.
     */
    public final String getNotificationTitle(Bundle input){
        if (!"".equals(input.getString("t", ""))) {
            return input.getString("t");
        }else {
            return getString(ResourceIds2.app_name);
        }
    }

    public void showNotification(@NonNull Bundle bundle) {
        notificationHelper = new NotificationHelper();
        // The builder sets vibration and lights, and the notification cancels itself when tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setWhen(System.currentTimeMillis())
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                .setVibrate(new long[]{0L, 300L})
                .setLights(Color.GREEN, 300, 1000)
                .setAutoCancel(true);

        notificationBuilder.setSmallIcon(DrawableRes2.ic_notification);

        //上方狀態列通知文字
        notificationBuilder.setContentText(bundle.getString("message", ""));

        // The bundle is parsed twice. parseMessage2 fills the Intent, and parseMessage picks the
        // PendingIntent flags.
        NotifyMessage parseMessage = CoroutineUtils.parseNotifyMessage(bundle);
        NotifyMessage parseMessage2 = CoroutineUtils.parseNotifyMessage(bundle);

        // These extras go with every route, whatever its target type.
        Bundle mBundle = new Bundle();
        mBundle.putString("com.torlanix.gcm.message.text", bundle.getString("message", ""));
        mBundle.putParcelable("com.torlanix.gcm.notify.message", parseMessage2);
        mBundle.putSerializable("com.torlanix.gcm.message.cbd", parseMessage2.Cbd);
        Intent intent;
        // Every route first opens WelcomePageActivity in a cleared task, and the
        // "redirect.activity" extra names the screen it should go on to. Only "SalePage" goes to
        // ProductPageActivity. A null target, "MallHome", "ShopHome" or any other value goes to
        // MainActivity.
        if (parseMessage2.TargetType == null) {
            putFrCode(mBundle, parseMessage2.TraceFR);
            intent = new Intent(this, WelcomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("com.torlanix.redirect.activity", MainActivity.class);
            intent.putExtras(mBundle);
        } else if (parseMessage2.TargetType.equals("SalePage")) {
            Bundle productBundle = new Bundle();
            productBundle.putAll(mBundle);
            // The sale page id comes from CustomField1, parsed as a trimmed integer, and the kind
            // is fixed to "Normal".
            productBundle.putInt("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", AppUtils.parseIntTrimmed(parseMessage2.CustomField1));
            productBundle.putString("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageKindDef", "Normal");
            putFrCode(productBundle, parseMessage2.TraceFR);

            intent = new Intent(this, WelcomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("com.torlanix.redirect.activity", ProductPageActivity.class);
            intent.putExtras(productBundle);
            // Only the product route is marked as having a parent.
            intent.putExtra("com.torlanix.redirect.hasparent", true);
        } else if (parseMessage2.TargetType.equals("MallHome") || parseMessage2.TargetType.equals("ShopHome")) {
            putFrCode(mBundle, parseMessage2.TraceFR);
            intent = new Intent(this, WelcomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("com.torlanix.redirect.activity", MainActivity.class);
            intent.putExtras(mBundle);
        } else {
            putFrCode(mBundle, parseMessage2.TraceFR);
            intent = new Intent(this, WelcomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("com.torlanix.redirect.activity", MainActivity.class);
            intent.putExtras(mBundle);
        }

        // Every branch uses request code 0 with FLAG_UPDATE_CURRENT, so a new message replaces the
        // extras of an earlier pending tap Intent. Only unrecognised target types add
        // FLAG_ONE_SHOT.
        PendingIntent pendingIntent = null;
        if (parseMessage.TargetType == null) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (parseMessage.TargetType.equals("SalePage")) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (parseMessage.TargetType.equals("MallHome") || parseMessage.TargetType.equals("ShopHome")) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
        }
        notificationBuilder.setContentIntent(pendingIntent);

        Bitmap mBitmap = null;
        // The image is loaded synchronously, so this call blocks until the download finishes or
        // fails.
        if (!"".equals(bundle.getString("image_url", ""))) {
            ImageLoader mImageLoader = ImageLoader.getInstance(this);
            mBitmap = mImageLoader.loadImageSync(bundle.getString("image_url", ""));
        }

        // With an image, the content text and summary use buildSummaryText, which ignores the "ms"
        // size key. Without one, the expanded big text uses the full message styling, and the
        // launcher icon becomes the large icon.
        if (mBitmap != null){
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(mBitmap);
            notificationBuilder.setContentText(buildSummaryText(bundle));
            bigPictureStyle.setSummaryText(buildSummaryText(bundle));
            notificationBuilder.setStyle(bigPictureStyle);
        }else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            notificationBuilder.setContentText(buildMessageText(bundle));
            bigTextStyle.bigText(buildMessageText(bundle));
            notificationBuilder.setStyle(bigTextStyle);
            mBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.ic_launcher);
        }
        notificationBuilder.setLargeIcon(mBitmap);

        // The title uses the "tc" and "tb" keys and never a size.
        notificationBuilder.setContentTitle(buildTitleText(bundle));
        notificationBuilder.setTicker(buildTitleText(bundle));

        Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        notificationBuilder.setSound(soundUri);

        // The channel id is taken from the same NotificationHelper that registers the channel just
        // before posting.
        notificationBuilder.setChannelId(notificationHelper.getTorlanixChannelId());

        Notification notification = notificationBuilder.build();

        NotificationManager notificationManagerCompat =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationHelper.createNotificationChannel(notificationManagerCompat, this);

        // The notification id is always 1, so each new message replaces the one currently shown.
        notificationManagerCompat.notify(1, notification);

        //set message badge
        SharedPreferences sharePrefs = TorlaNixApp.appContext.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE);
        // This flag in SharedPreferences marks that a new notify message has arrived.
        sharePrefs.edit().putBoolean("com.torlanix.notifymessage.has.new.notify.message", true).apply();

        // EventBus subscribers receive the plain string "onReceiveGcmMessage" as the event.
        EventBus.getDefault().post("onReceiveGcmMessage");

        //let google analytics know
        NotifyMessage mNotifyMessage = CoroutineUtils.parseNotifyMessage(bundle);
        String messageTitle = getNotificationTitle(bundle);
        String landingPage = mNotifyMessage.TargetTypeCode;
        String messageContent =  bundle.getString("message", "");
        HashMap<String, String> cbdDataHashMap = mNotifyMessage.Cbd;
        AnalyticsEvents.firebaseTracker.notificationReceived(messageTitle, landingPage, messageContent);
        AnalyticsEvents.gaTracker.notificationReceived(messageTitle, landingPage, messageContent, cbdDataHashMap);

        // The received event is always reported, but the displayed event only when the app's
        // notifications are enabled.
        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            //if user block notification, we will not track notification displayed event
            AnalyticsEvents.firebaseTracker.notificationDisplayed(messageTitle, landingPage, messageContent);
            AnalyticsEvents.gaTracker.notificationDisplayed(messageTitle, landingPage, messageContent, cbdDataHashMap);
        }
    }

    /**
     * Message styling reads color from "mc", bold from "mb" and size from "ms". A missing key
     * counts as empty, so that style is left off.
     */
    public final CharSequence buildMessageText(Bundle bundle) {
        String colorText = bundle.getString("mc", "");
        String boldText = bundle.getString("mb", "");
        String sizeText = bundle.getString("ms", "");

        return buildStyledText(bundle.getString("message", ""), colorText, sizeText, boldText);
    }

    public final CharSequence buildSummaryText(Bundle bundle) {
        String colorText = bundle.getString("mc", "");
        String boldText = bundle.getString("mb", "");
        String sizeText = "";

        return buildStyledText(bundle.getString("message", ""), colorText, sizeText, boldText);
    }

    public final CharSequence buildTitleText(Bundle bundle) {
        String colorText = bundle.getString("tc", "");
        String boldText = bundle.getString("tb", "");
        String sizeText = "";

        return buildStyledText(getNotificationTitle(bundle), colorText, sizeText, boldText);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Bundle gcmBundle = new Bundle();
        // Each data key becomes a string extra of the same name, which the builder methods then
        // read.
        for (String s : remoteMessage.getData().keySet()) {
            String content = remoteMessage.getData().get(s);
            gcmBundle.putString(s, content);
        }
        showNotification(gcmBundle);
    }

    @Override
    public void onNewToken(@NonNull String deviceToken) {
        super.onNewToken(deviceToken);

        // A token that arrives while logged out or with push disabled is not sent. It is sent
        // along with the member id, advertising id and redirect URL, and TokenUpdateListener
        // receives the result.
        if (AppUtils.isLoggedIn(TorlaNixApp.appContext)) {
            String adid = AdvertisingIdProvider.getInstance().getAdId();
            String redirectUrl = AppConfig.INSTANCE.getRedirectUrl();

            if (CoroutineUtils.isPushEnabled(TorlaNixApp.appContext)) {
                TorlaNixApiClient.updateNotifyToken(new AppPreferences().getMemberId(), deviceToken, adid, redirectUrl).subscribeWith(new TokenUpdateListener(this, deviceToken));
            }
        }
    }
}
