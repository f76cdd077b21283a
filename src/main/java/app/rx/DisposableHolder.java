/*
 * Collects RxJava Disposables in one CompositeDisposable so they can be released together. clear
 * disposes every current entry but leaves the holder usable for later additions.
 */
package app.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableHolder {
    public CompositeDisposable compositeDisposable;

    public DisposableHolder() {
        this.compositeDisposable = new CompositeDisposable();
    }

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void clear() {
        compositeDisposable.clear();
    }
}
