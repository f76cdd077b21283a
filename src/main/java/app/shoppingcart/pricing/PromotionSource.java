/*
 * Marker interface with no members; PromotionStore implements it.
 */
package app.shoppingcart.pricing;

public interface PromotionSource {

}
