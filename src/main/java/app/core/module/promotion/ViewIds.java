/*
 * Collects the view ids used by the promotion basket views, each copied from the R.id field of the
 * same name. The class shares its simple name with the ViewIds of the login package, so the import
 * decides which set of ids a caller gets.
 */
package app.core.module.promotion;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class ViewIds {

    /**
     * Private and empty, so the class is only ever a holder of static ids and is never
     * instantiated.
     */
    private ViewIds() {
    }

    public static final int basket_calculate_condition_title = com.torlanix.R.id.basket_calculate_condition_title;
    public static final int basket_calculate_discount_title = com.torlanix.R.id.basket_calculate_discount_title;
    public static final int basket_calculate_layout = com.torlanix.R.id.basket_calculate_layout;
    public static final int basket_go_to_shopping_cart_btn = com.torlanix.R.id.basket_go_to_shopping_cart_btn;
    public static final int basket_item_layout = com.torlanix.R.id.basket_item_layout;
    public static final int basket_item_recycler_view = com.torlanix.R.id.basket_item_recycler_view;
    public static final int basket_line = com.torlanix.R.id.basket_line;
    public static final int basket_switch_bg = com.torlanix.R.id.basket_switch_bg;
    public static final int basket_switch_btn = com.torlanix.R.id.basket_switch_btn;
    public static final int basket_switch_layout = com.torlanix.R.id.basket_switch_layout;
    public static final int calculate_view_shadow = com.torlanix.R.id.calculate_view_shadow;
    /**
     * Each value is a generated resource id, and it is valid only against views inflated from this
     * app's resources.
     */
    public static final int empty_text = com.torlanix.R.id.empty_text;
    public static final int tag = com.torlanix.R.id.tag;
}
