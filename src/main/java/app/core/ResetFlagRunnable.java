/*
 * Runnable that sets a shared FlagHolder's busy flag back to false whenever it runs.
 */
package app.core;

public class ResetFlagRunnable implements Runnable {
    public final FlagHolder flagHolder;

    public ResetFlagRunnable(FlagHolder flagHolder) {
        this.flagHolder = flagHolder;
    }

    @Override
    public void run() {
        this.flagHolder.busy = false;
    }
}
