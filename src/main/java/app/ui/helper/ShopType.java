/*
 * Enumerates two shop kinds, Mall and Shop, with no extra state.
 */
package app.ui.helper;

public enum ShopType {
    Mall, Shop
}
