package app.rx;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Groups subscriptions so they can be disposed together.
 */
public class DisposableHolder {
    public CompositeDisposable compositeDisposable;

    public DisposableHolder() {
        this.compositeDisposable = new CompositeDisposable();
    }
}
