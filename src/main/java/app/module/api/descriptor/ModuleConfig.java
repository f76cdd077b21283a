package app.module.api.descriptor;

import android.content.Context;

/**
 * Per-module configuration: flags, display data, and the service and receiver classes it uses.
 */
public interface ModuleConfig {

    String getKey();

    boolean isReady();

    boolean isEnabled();

    /**
     * Kept only for existing callers.
     */
    @Deprecated
    boolean isLegacy();

    boolean isVisible();

    String getUrl();

    String getTitle();

    Class<?> getServiceClass();

    Class<?> getReceiverClass();

    void apply2(Context context);

    void reset();

    void refresh();

    void stop();
}
