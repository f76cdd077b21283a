/*
 * Invoked by the confirm listener after new query options are published.
 */
package app.search.ui;

public interface SearchFilterCallback {
    void onConfirm();
}
