/*
 * A process-wide ResourceApi that forwards each getter to a replaceable delegate. getInstance
 * lazily creates the single provider using double-checked locking. Code such as ImageLoader's
 * constructor reads getApiConfig through it, so the delegate must be set first.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.api.ApiConfig;

public class ResourceProvider implements ResourceApi {

    /**
     * volatile lets threads that skip the lock in getInstance see a fully constructed provider.
     */
    public volatile static ResourceProvider instance;
    /**
     * Assigned from outside. Each getter dereferences it without a check, so an unset delegate
     * gives NullPointerException.
     */
    public ResourceApi delegate;

    public static ResourceProvider getInstance() {
        if (instance == null) {
            synchronized (ResourceProvider.class) {
                if (instance == null) {
                    instance = new ResourceProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public Resources getResources() {
        return delegate.getResources();
    }

    @Override
    public Drawable getDrawable() {
        return delegate.getDrawable();
    }

    @Override
    public ApiConfig getApiConfig() {
        return delegate.getApiConfig();
    }

    @Override
    public String getString() {
        return delegate.getString();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }
}
