/*
 * Empty marker interface, implemented by PromotionDiscountSaleItemWrapper.
 */
package promotion.discount.model

interface PromotionDiscountItem2
