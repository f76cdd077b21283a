/*
 * Empty callback interface for the detail screen; it declares no methods.
 */
package app.infomodule.ui.detail;

public interface DetailCallback {
}
