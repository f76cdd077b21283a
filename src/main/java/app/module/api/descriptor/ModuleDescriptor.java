/*
 * Describes a module by name, ModuleConfig and class, and initializes it with the Application.
 */
package app.module.api.descriptor;

import android.app.Application;

public interface ModuleDescriptor {

    String getName();

    ModuleConfig getConfig();

    Class getModuleClass();

    void initialize(Application application);

}
