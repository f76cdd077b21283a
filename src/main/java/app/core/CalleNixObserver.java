package app.core;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.torlanix.MainActivity;
import com.torlanix.callenix.CalleNixWrapper;

import app.prefs.misc.CalleNixPrefs;
import app.rx.SafeSubscriber;
import app.view.utils.format.DateUtils;

/**
 * Decides whether to queue the popup ad and always advances the event dispatcher, even when no ad
 * is shown.
 */
public class CalleNixObserver extends SafeSubscriber {
    public final MainActivity activity;

    public CalleNixObserver(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors mark the check as done and still call dispatchNext, so queued events proceed.
     */
    @Override
    public void onError(Throwable error) {
        activity.eventDispatcher.isTradesChecked = true;
        activity.eventDispatcher.dispatchNext();
    }

    @Override
    public void onNext(Object object) {
        CalleNixWrapper data = (CalleNixWrapper) object;

        EventDispatcher dispatcher = activity.eventDispatcher;
        dispatcher.isTradesChecked = true;

        CalleNixPrefs prefs = CalleNixPrefs.getInstance(activity);

        Fragment f = activity.getSupportFragmentManager().findFragmentById(ResourceIds.content_frame);
        boolean showAd = false;

        // Shows an ad only over the visible home page, and only when an ad exists.
        if ((f != null && f.isVisible())
                && !data.imageUrl.isEmpty()) {
            // A changed server timestamp always shows the ad and stores the new timestamp and the
            // server's count of showings a day.
            if (!prefs.getUpdateTimestamp().equals(data.updateTimestamp)) {
                showAd = true;
                prefs.setUpdateTimestamp(data.updateTimestamp);
                prefs.setDisplayFrequencyPerDay(data.displayFrequencyPerDay);
            } else {
                SharedPreferences prefs2 = prefs.getPreferences();
                long millis = prefs2.getLong("com.torlanix.shareprefs.popup.ad.last.show.time", 0L);
                // A stored 0 means never shown and is passed on as null.
                Long dateTime = millis == 0L ? null : millis;

                if (DateUtils.isExpired(dateTime)) {
                    // A new day starts the server's count of showings a day again.
                    showAd = true;
                    prefs.setUpdateTimestamp(data.updateTimestamp);
                    prefs.setDisplayFrequencyPerDay(data.displayFrequencyPerDay);
                } else {
                    // If the ad is not expired, it is still shown whenever the stored frequency is
                    // positive.
                    showAd = prefs.getDisplayFrequencyPerDay() > 0;
                }
            }
        }

        if (showAd) {
            EventDispatcher.calleNix = data;
            activity.eventDispatcher.addEvent(EventDispatcher.EventType.Ad);
        }

        // Runs whether or not the ad was queued, so the next queued event always proceeds.
        activity.eventDispatcher.dispatchNext();
    }
}
