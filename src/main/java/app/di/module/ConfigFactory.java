/*
 * Creates a ToastPresenter for injection, throwing NullPointerException via throw null when its
 * AppModule is null.
 */
package app.di.module;

import app.coupon.exchange.ToastPresenter;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

public final class ConfigFactory
        implements Factory<ToastPresenter> {
    public final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ToastPresenter get() {
        if (module == null) {
            throw null;
        }
        // Creates a new presenter on each get; DaggerAppComponent wraps this factory in
        // DoubleCheck, so it runs once there.
        ToastPresenter toastPresenter = new ToastPresenter();
        CoroutineUtils.requireNonNullMessage(toastPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return toastPresenter;
    }
}
