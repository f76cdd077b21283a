/*
 * Marker type with no methods, passed through SearchDropdownBinder.
 */
package app.search.ui;

public interface SearchDropdownView {
}
