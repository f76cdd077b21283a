package app.resources.string;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int content_holder = com.torlanix.R.layout.content_holder;
    public static final int coupon_dialog = com.torlanix.R.layout.coupon_dialog;
    public static final int icon_default_textview = com.torlanix.R.layout.icon_default_textview;
    public static final int tab_pager = com.torlanix.R.layout.tab_pager;
}
