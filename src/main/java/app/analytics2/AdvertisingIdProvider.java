/*
 * Holds the app's advertising id behind a lazily created singleton whose default constructor
 * starts a background fetch through AdIdFetcher. The fetch and getAdId share one AdIdCache: the
 * fetcher writes the id into its field and its preferences, and getAdId prefers the saved value
 * over the field.
 */
package app.analytics2;

import app.core.TorlaNixApp;
import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdvertisingIdProvider {
    public AdIdCache cache;

    public static volatile AdvertisingIdProvider instance;

    public AdvertisingIdProvider(AdIdCache cache) {
        this.cache = cache;
    }

    /**
     * Double-checked locking on the volatile field means concurrent first calls still create a
     * single instance through this method.
     */
    public static AdvertisingIdProvider getInstance() {
        if (instance == null) {
            synchronized(AdvertisingIdProvider.class){
                if (instance == null) {
                    instance = new AdvertisingIdProvider();
                }
            }
        }
        return instance;
    }

    public String getAdId() {
        AdIdCache adIdCache = this.cache;
        // The saved value wins when it is non-empty; otherwise the in-memory id is returned, which
        // starts as an empty string and is set only by a finished fetch.
        String cachedAdId = adIdCache.prefs.getString(adIdCache.adIdKey, "");
        if (!cachedAdId.isEmpty()) {
            adIdCache.adId = cachedAdId;
        }
        return adIdCache.adId;
    }

    public AdvertisingIdProvider() {
        this.cache = new AdIdCache(TorlaNixApp.getAppContext());
        // subscribeOn runs the fetcher's blocking lookup on the io scheduler, while the signals
        // are delivered on the main thread.
        Observable.create(new AdIdFetcher(this))
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new AdIdSubscriber(this));
    }

    public static class AdIdCache {
        public String adId = "";

        public String prefsName = "com.torlanix.analytics.advertisingIdProvider";
        public String adIdKey = "com.torlanix.analytics.advertisingIdProvider.adid";

        public Context context;
        public SharedPreferences prefs;

        public AdIdCache(Context context) {
            this.context = context;
            this.prefs = context.getSharedPreferences("com.torlanix.analytics.advertisingIdProvider", Context.MODE_PRIVATE);
        }
    }
}
