/*
 * Receives an add-to-cart batch's final message and per-item buy-now events.
 */
package app.promotion.basket;

public interface BasketCallback {
    void onComplete(String errorMessage);
    void onBuyNow(long salePageId);
}
