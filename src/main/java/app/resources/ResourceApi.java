/*
 * Contract for getting Resources, a Drawable, an ApiConfig, a String and a Context from one
 * provider.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.api.ApiConfig;

public interface ResourceApi {
    Resources getResources();

    Drawable getDrawable();

    ApiConfig getApiConfig();

    String getString();

    Context getContext();
}
