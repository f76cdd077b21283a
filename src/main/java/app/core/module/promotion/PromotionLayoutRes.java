package app.core.module.promotion;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class PromotionLayoutRes {

    private PromotionLayoutRes() {
    }

    public static final int promotion_banner_layout = com.torlanix.R.layout.promotion_banner_layout;
    public static final int promotion_detail_freegift_header = com.torlanix.R.layout.promotion_detail_freegift_header;
}
