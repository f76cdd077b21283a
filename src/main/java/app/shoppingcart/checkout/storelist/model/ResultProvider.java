/*
 * Generic source of one value, unwrapped by StoreListAdapter when binding rows.
 */
package app.shoppingcart.checkout.storelist.model;

public interface ResultProvider<T> {
    T getResult();
}
