/*
 * Promotion kinds: promotion, free gift, both, or none.
 */
package e.a.promotion2;

public enum PromotionType {
    Promotion,
    FreeGift,
    PromotionAndFreeGift,
    None;
}
