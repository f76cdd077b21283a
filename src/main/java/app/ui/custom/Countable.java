/*
 * Contract for anything that reports an item count and an offset.
 */
package app.ui.custom;

public interface Countable {

    int getCount();

    int getOffset();
}
