/*
 * Supplies the API base URL from AppConfig.getApiUrl(), which DaggerAppComponent hands to each new
 * CouponApi.
 */
package app.di.module;

import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.Factory;

public final class StringFactory
        implements Factory<String> {
    public final AppModule module;

    public StringFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        if (module == null) {
            throw null;
        }
        // Read once per component, because DoubleCheck caches the result.
        String apiUrl = AppConfig.getApiUrl();
        CoroutineUtils.requireNonNullMessage(apiUrl, "Cannot return null from a non-@Nullable @Provides method");
        return apiUrl;
    }
}
