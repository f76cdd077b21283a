/*
 * Keeps the Application given to its Builder; the static instance stays null until startup code
 * assigns it.
 */
package app.main.resources;

import android.app.Application;

/**
 * Process-wide access to the Application's resources, built once at start.
 */
public class ResourceDelegate {

    public static ResourceDelegate instance;

    public final Application application;

    /**
     * Copies the Builder's application; a null one is stored as is.
     */
    public ResourceDelegate(Builder builder) {
        this.application = builder.application;
    }

    public static class Builder {
        public final Application application;

        public Builder(Application application) {
            this.application = application;
        }
    }
}
