/*
 * Promotion target kinds; PromotionDetailLoader matches their names case-insensitively against the
 * response.
 */
package app.promotion.detail3;

public enum TargetType2 {
	Shop, PromotionSalePage
}
