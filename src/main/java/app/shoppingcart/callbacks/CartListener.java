/*
 * Callbacks for a cart view to refresh, close, or show error or plain messages.
 */
package app.shoppingcart.callbacks;

public interface CartListener {
    void onRefresh();

    void onDismiss();

    void showError(String message);

    void showMessage(String message);
}
