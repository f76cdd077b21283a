/*
 * Mutable busy flag shared by reference; ResetFlagRunnable sets it back to false.
 */
package app.core;

public class FlagHolder {
    public boolean busy = false;
}
