/*
 * Receives the fetched advertising id and ignores every signal; the fetched value reaches callers
 * only through the provider's cache.
 */
package app.analytics2;

import io.reactivex.subscribers.DisposableSubscriber;

public class AdIdSubscriber extends DisposableSubscriber<String> {

    public AdIdSubscriber(AdvertisingIdProvider advertisingIdProvider) {
    }

    @Override
    public void onNext(String adId) {}

    @Override
    public void onError(Throwable t) {}

    @Override
    public void onComplete() {}
}
