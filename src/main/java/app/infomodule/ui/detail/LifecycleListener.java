/*
 * Lets a component follow its owner's resume and pause callbacks.
 */
package app.infomodule.ui.detail;

public interface LifecycleListener {

    void onResume();
    void onPause();
}
