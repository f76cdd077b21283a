/*
 * Named module contract whose initialize step receives the Application.
 */
package app.module.api.base;

import android.app.Application;

public interface ModuleInitializer {
    String getName();
    void initialize(Application application);
}
