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
     * Logged in when an auth cookie is stored.
     */
    boolean isLoggedIn();

    /**
     * A signed-out user may open the cart and shop as a guest (a setting of the shop's config).
     */
    boolean isGuestShoppingEnabled();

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
