/*
 * Holds no state: the constructor accepts a priority value and discards it.
 */
package app.api;

public class Logger {
    public Logger(int priorityError) {
    }
}
