/*
 * Callbacks for the search UI opening and closing.
 */
package app.search.ui;

public interface SearchActions {
    void onOpen();
    void onClose();
}
