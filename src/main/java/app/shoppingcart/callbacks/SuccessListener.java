/*
 * Single no-argument callback signalling that an operation succeeded.
 */
package app.shoppingcart.callbacks;

public interface SuccessListener {
    void onSuccess();
}
