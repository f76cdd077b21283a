/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package app.common.ui;

public interface Callback {
    void onResult();
}
