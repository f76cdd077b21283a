/*
 * Single callback handing the listener one message string.
 */
package app.shoppingcart.callbacks;

public interface MessageCallback {
    void onMessage(String message);
}
