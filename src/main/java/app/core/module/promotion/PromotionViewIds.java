/*
 * Gathers the view ids of the promotion detail and free-gift header layouts into one class. Each
 * constant is set from the R.id field of the same name, so callers can pass them to findViewById
 * without naming R.
 */
package app.core.module.promotion;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class PromotionViewIds {

    private PromotionViewIds() {
    }

    public static final int promote_activity_detail_rules_container = com.torlanix.R.id.promote_activity_detail_rules_container;
    public static final int promotion_detail_freegift_header_detail = com.torlanix.R.id.promotion_detail_freegift_header_detail;
    public static final int promotion_detail_freegift_header_grid = com.torlanix.R.id.promotion_detail_freegift_header_grid;
    public static final int promotion_detail_freegift_header_rules = com.torlanix.R.id.promotion_detail_freegift_header_rules;
    public static final int promotion_detail_freegift_header_title = com.torlanix.R.id.promotion_detail_freegift_header_title;
}
