/*
 * Drawer activity that collects Rx subscriptions in one holder and clears them when the activity
 * stops.
 */
package app.store;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;

import app.rx.DisposableHolder;

import io.reactivex.disposables.Disposable;

public class DisposableActivity extends DrawerActivity {

    public DisposableHolder disposables = new DisposableHolder();

    public void addDisposable(Disposable disposable) {
        disposables.compositeDisposable.add(disposable);
    }

    public Toolbar findToolbar(@IdRes int toolbarViewId) {
        return findViewById(toolbarViewId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes each held subscription but keeps the container usable after a restart.
        disposables.compositeDisposable.clear();
    }
}
