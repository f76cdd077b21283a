/*
 * Single no-argument callback signalling that an operation failed.
 */
package app.shoppingcart.callbacks;

public interface ErrorListener {
    void onError();
}
