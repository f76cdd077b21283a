package app.core.modules.promotion;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int promote_tab_pager = com.torlanix.R.layout.promote_tab_pager;
    public static final int promotion_discount_list = com.torlanix.R.layout.promotion_discount_list;
}
