/*
 * Common type for shop list entries, each of which exposes one value.
 */
package app.shop.items;

public interface DisplayItem<T> {
    T getValue();
}
