/*
 * Common contract for detail list entries; each implementation returns a fixed integer view type.
 */
package app.infomodule.detail.item;

public interface DetailItem {

    int getViewType();
}
