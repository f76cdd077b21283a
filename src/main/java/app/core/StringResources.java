/*
 * Gathers string resource ids copied one to one from com.torlanix.R.string under the same names.
 * Callers pass these ints to Resources.getString or TextView.setText(int) to get the text, because
 * the int is only an id and not the text itself.
 */
package app.core;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringResources {

    /**
     * The private constructor keeps the class from being instantiated, since it only holds static
     * ids.
     */
    private StringResources() {
    }

    /**
     * Each field repeats its R field name exactly, so if a string resource is renamed or deleted,
     * this line stops compiling until the field here is changed to match.
     */
    public static final int ga_action_product_page_click_switch_tab = com.torlanix.R.string.ga_action_product_page_click_switch_tab;
    public static final int ga_category_product_page = com.torlanix.R.string.ga_category_product_page;
    public static final int ga_label_product_page_tab_detail = com.torlanix.R.string.ga_label_product_page_tab_detail;
    public static final int ga_label_product_page_tab_info = com.torlanix.R.string.ga_label_product_page_tab_info;
    public static final int ga_label_product_page_tab_recommend = com.torlanix.R.string.ga_label_product_page_tab_recommend;
    public static final int product_nununi_product_title = com.torlanix.R.string.product_nununi_product_title;
    public static final int product_plus_stickytab_detail = com.torlanix.R.string.product_plus_stickytab_detail;
    public static final int product_plus_stickytab_info = com.torlanix.R.string.product_plus_stickytab_info;
    public static final int product_plus_stickytab_recommand = com.torlanix.R.string.product_plus_stickytab_recommand;
    public static final int product_salepage_salepageid_title = com.torlanix.R.string.product_salepage_salepageid_title;
    public static final int product_selling_point = com.torlanix.R.string.product_selling_point;
    public static final int product_spec = com.torlanix.R.string.product_spec;
    public static final int shop_related_products = com.torlanix.R.string.shop_related_products;
}
