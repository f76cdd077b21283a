/*
 * Upgrade modes, matched by name against the card data's UpgradeType string.
 */
package e.a.h.a.trades;

public enum UpgradeType {
    TierByTier,
    DirectUpgrade

}
