/*
 * Declares no members; BasketSubscriber casts implementations to BasketLayout.BasketLayoutTarget.
 */
package app.promotion.basket;

public interface BasketCallbackTarget {
}
