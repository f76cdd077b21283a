/*
 * Answers ResourceApi calls from TorlaNixApp's static fields and singleton, keeping no state of
 * its own, so each call sees those fields as they are at that moment.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.resources.ResourceApi;
import app.api.ApiConfig;

public class AppEnvironment implements ResourceApi {
    public AppEnvironment(TorlaNixApp app) {

    }

    @Override
    public Resources getResources() {
        return TorlaNixApp.appContext.getResources();
    }

    @Override
    public Drawable getDrawable() {
        return TorlaNixApp.application.getResources().getDrawable(DrawableResIds.logo_nav);
    }

    @Override
    public ApiConfig getApiConfig() {
        // Needs the TorlaNixApp singleton to exist, since apiConfig is read from it.
        TorlaNixApp app = TorlaNixApp.instance;
        return app.apiConfig;
    }

    @Override
    public Context getContext() {
        return TorlaNixApp.appContext;
    }

    @Override
    public String getString() {
        return "TorlaNix";
    }
}
