/*
 * Single callback handing the listener a URL string once it is available.
 */
package app.shoppingcart.callbacks;

public interface UrlCallback {
    void onUrlReceived(String url);
}
