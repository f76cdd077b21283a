/*
 * Initializer that sets the app's cookieHeader from CoroutineUtils.buildCookieHeader called with
 * the application; running it again replaces the header.
 */
package app.core;

import app.ui.dialog.CoroutineUtils;
import app.common.ui.feature.Initializer;

public class AppInitCallback implements Initializer {
    public final TorlaNixApp app;

    public AppInitCallback(TorlaNixApp app) {
        this.app = app;
    }

    @Override
    public void initialize() {
        app.cookieHeader = CoroutineUtils.buildCookieHeader(TorlaNixApp.application);
    }
}
