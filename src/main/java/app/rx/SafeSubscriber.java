/*
 * Base subscriber that sends every stream error to StringUtils.handleError and ignores completion,
 * so subclasses need only implement onNext.
 */
package app.rx;

import app.util.StringUtils;
import io.reactivex.subscribers.DisposableSubscriber;

public abstract class SafeSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        StringUtils.handleError(t);
    }

    @Override
    public void onComplete() {
    }
}
