/*
 * Receives the SearchDropdownView that an implementer should work with.
 */
package app.search.ui;

public interface SearchDropdownBinder {
    void setISearchDropdownView(SearchDropdownView view);
}
