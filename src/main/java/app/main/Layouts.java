/*
 * Holds eleven layout ids, each copied from the field of the same name in com.torlanix.R. Eight
 * start with cms_, and the rest are one item view and the shop home layout.
 */
package app.main;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class Layouts {

    /**
     * Blocks instances, because only the static fields are read.
     */
    private Layouts() {
    }

    /**
     * These are the cms_ layouts: blog text and blog view, countdown timer, two carousel items,
     * columns, promotion, quick entry and a staff board footer.
     */
    public static final int cms_blog_text_view = com.torlanix.R.layout.cms_blog_text_view;
    public static final int cms_blog_view = com.torlanix.R.layout.cms_blog_view;
    public static final int cms_countdown_timer_view = com.torlanix.R.layout.cms_countdown_timer_view;
    public static final int cms_item_view_carousel = com.torlanix.R.layout.cms_item_view_carousel;
    public static final int cms_item_view_carousel_with_two_img = com.torlanix.R.layout.cms_item_view_carousel_with_two_img;
    public static final int cms_item_view_columns = com.torlanix.R.layout.cms_item_view_columns;
    public static final int cms_promotion = com.torlanix.R.layout.cms_promotion;
    public static final int cms_quick_entry_module = com.torlanix.R.layout.cms_quick_entry_module;
    public static final int cms_staff_board_footer = com.torlanix.R.layout.cms_staff_board_footer;
    /**
     * This is the only layout here outside the cms_ group that describes an item view.
     */
    public static final int ixrorix_item_view = com.torlanix.R.layout.ixrorix_item_view;
    /**
     * The shop home layout is last and carries v4 in its name, so callers must use this exact
     * field.
     */
    public static final int shop_home_v4 = com.torlanix.R.layout.shop_home_v4;
}
