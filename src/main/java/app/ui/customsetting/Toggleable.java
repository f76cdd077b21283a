/*
 * Exposes a single boolean query for whether something is enabled.
 */
package app.ui.customsetting;

public interface Toggleable {
    boolean isEnabled();
}
