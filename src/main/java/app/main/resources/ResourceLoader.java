package app.main.resources;

import android.app.Application;

import app.resources.ResourceProvider;

/**
 * Installs the app's resource provider for the shared modules when none is set yet.
 */
public class ResourceLoader {

    public static void init(Application application) {
        ResourceProvider provider = ResourceProvider.getInstance();
        if (provider.delegate == null) {
            provider.delegate = new AppResourceProvider();
        }
    }
}
