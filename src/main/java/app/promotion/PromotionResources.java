/*
 * Holds one integer resource identifier constant, rank_icons.
 */
package app.promotion;

public final class PromotionResources {
    public static final int rank_icons = 2130903040;
}
