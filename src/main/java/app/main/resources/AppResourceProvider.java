package app.main.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.api.ApiConfig;
import app.core.DrawableRes2;
import app.core.TorlaNixApp;
import app.resources.ResourceApi;

/**
 * The app's resources for the shared modules, taken from the app holder: its resources, the
 * default placeholder drawable, its API configuration, its name and its context.
 */
public class AppResourceProvider implements ResourceApi {

    @Override
    public Resources getResources() {
        return TorlaNixApp.getAppResources();
    }

    @Override
    public Drawable getDrawable() {
        return ContextCompat.getDrawable(TorlaNixApp.appContext, DrawableRes2.bg_default);
    }

    @Override
    public ApiConfig getApiConfig() {
        return TorlaNixApp.instance.apiConfig;
    }

    @Override
    public String getString() {
        Context context = TorlaNixApp.appContext;
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    public Context getContext() {
        return TorlaNixApp.appContext;
    }
}
