/*
 * Fetches the advertising id on subscription, keeps it in the provider's cache, saves it to
 * preferences and emits it once before completing. Any failure, including one in the lookup, goes
 * to onError instead.
 */
package app.analytics2;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AdIdFetcher implements ObservableOnSubscribe<String> {

    public final AdvertisingIdProvider provider;

    public AdIdFetcher(AdvertisingIdProvider advertisingIdProvider) {
        this.provider = advertisingIdProvider;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        try {
            this.provider.cache.adId = AdvertisingIdClient.getAdvertisingIdInfo(
                    this.provider.cache.context).getId();
            // commit writes synchronously, so the id is saved before it is emitted and later
            // getAdId calls can read it.
            this.provider.cache.prefs.edit().putString(this.provider.cache.adIdKey, this.provider.cache.adId).commit();
            String adId = this.provider.cache.adId;
            if (!e.isDisposed()) {
                e.onNext(adId);
                e.onComplete();
            }
        } catch (Exception exception) {
            if (!e.isDisposed()) {
                e.onError(exception);
            }
        }
    }
}
