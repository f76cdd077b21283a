/*
 * Declares one no-argument initialize step; PluginModule returns an instance of it.
 */
package app.common.ui.feature;

public interface Initializer {

    void initialize();
}
