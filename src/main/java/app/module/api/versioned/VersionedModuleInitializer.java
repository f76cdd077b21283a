/*
 * Module initializer contract that also reports its name and a version string.
 */
package app.module.api.versioned;

import android.app.Application;

public interface VersionedModuleInitializer {

    void initialize(Application application);

    String getVersion();

    String getName();
}
