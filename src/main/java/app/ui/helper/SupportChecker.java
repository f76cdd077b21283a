/*
 * Declares one boolean check, isSupported, for implementers to answer.
 */
package app.ui.helper;

public interface SupportChecker {
    boolean isSupported();
}
