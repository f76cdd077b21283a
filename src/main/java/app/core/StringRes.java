/*
 * Gathers string resource ids in one final holder that cannot be instantiated, read only through
 * static fields. Every value is an id that Context.getString turns into text for the current
 * locale; the int itself is never text. Fields are in ascending name order, which keeps a repeated
 * name visible before it fails to compile.
 */
package app.core;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private StringRes() {
    }

    /**
     * Each constant equals the R.string field of the same name, so the value matches anywhere that
     * field is read.
     */
    public static final int actionbar_title_physicalstore_info = com.torlanix.R.string.actionbar_title_physicalstore_info;
    public static final int actionbar_title_select_history_retail_store = com.torlanix.R.string.actionbar_title_select_history_retail_store;
    public static final int actionbar_title_select_retail_store_map = com.torlanix.R.string.actionbar_title_select_retail_store_map;
    public static final int brivanor_consume_point_pagetitle = com.torlanix.R.string.brivanor_consume_point_pagetitle;
    public static final int business_hours = com.torlanix.R.string.business_hours;
    /**
     * fa_app_brand_001 to 003 are three separate ids. Code that builds one of these names at run
     * time cannot reach them through this class, since a field here is chosen only at compile
     * time.
     */
    public static final int fa_app_brand_001 = com.torlanix.R.string.fa_app_brand_001;
    public static final int fa_app_brand_002 = com.torlanix.R.string.fa_app_brand_002;
    public static final int fa_app_brand_003 = com.torlanix.R.string.fa_app_brand_003;
    public static final int fa_home = com.torlanix.R.string.fa_home;
    public static final int fa_promotion_detail = com.torlanix.R.string.fa_promotion_detail;
    public static final int fa_sale_page = com.torlanix.R.string.fa_sale_page;
    public static final int fa_tag_module = com.torlanix.R.string.fa_tag_module;
    public static final int fa_wish_list = com.torlanix.R.string.fa_wish_list;
    public static final int ga_action_o2o_barcode = com.torlanix.R.string.ga_action_o2o_barcode;
    public static final int ga_action_o2o_custom = com.torlanix.R.string.ga_action_o2o_custom;
    public static final int ga_category_o2o_block = com.torlanix.R.string.ga_category_o2o_block;
    public static final int ga_label_o2o_group1 = com.torlanix.R.string.ga_label_o2o_group1;
    public static final int ga_label_o2o_group2 = com.torlanix.R.string.ga_label_o2o_group2;
    public static final int ga_label_o2o_show_barcode = com.torlanix.R.string.ga_label_o2o_show_barcode;
    public static final int ga_screen_name_o2o_location_detail = com.torlanix.R.string.ga_screen_name_o2o_location_detail;
    public static final int note = com.torlanix.R.string.note;
    public static final int o2o_newlocation_footer_oversea = com.torlanix.R.string.o2o_newlocation_footer_oversea;
    public static final int o2o_newlocation_header_left = com.torlanix.R.string.o2o_newlocation_header_left;
    public static final int o2o_point = com.torlanix.R.string.o2o_point;
    /**
     * The km and m unit strings are two ids. Choosing between them for a distance, and any
     * threshold for that choice, is left to the caller, as nothing here converts or compares
     * values.
     */
    public static final int o2o_shop_map_distance_unit_km = com.torlanix.R.string.o2o_shop_map_distance_unit_km;
    public static final int o2o_shop_map_distance_unit_m = com.torlanix.R.string.o2o_shop_map_distance_unit_m;
    /**
     * o2o_shop_normal_time, o2o_shop_others_time and o2o_shop_weekend_time are separate strings.
     * o2o_shop_other_countries sits between them only because of name order.
     */
    public static final int o2o_shop_normal_time = com.torlanix.R.string.o2o_shop_normal_time;
    public static final int o2o_shop_other_countries = com.torlanix.R.string.o2o_shop_other_countries;
    public static final int o2o_shop_others_time = com.torlanix.R.string.o2o_shop_others_time;
    public static final int o2o_shop_weekend_time = com.torlanix.R.string.o2o_shop_weekend_time;
    /**
     * The o2olocation_detail strings are distinct from the o2o_ ones above despite the shared
     * start. The underscore after o2o sorts those first.
     */
    public static final int o2olocation_detail_api_error = com.torlanix.R.string.o2olocation_detail_api_error;
    public static final int o2olocation_detail_dialog_back = com.torlanix.R.string.o2olocation_detail_dialog_back;
    public static final int o2olocation_detail_dialog_refresh = com.torlanix.R.string.o2olocation_detail_dialog_refresh;
    /**
     * shop_brand_o2o_points and shop_brand_o2o_points_out_of_range are two ids, one name a prefix
     * of the other, so refer to each by its full name.
     */
    public static final int shop_brand_o2o_app_not_install_download = com.torlanix.R.string.shop_brand_o2o_app_not_install_download;
    public static final int shop_brand_o2o_app_not_install_message = com.torlanix.R.string.shop_brand_o2o_app_not_install_message;
    public static final int shop_brand_o2o_point_barcode = com.torlanix.R.string.shop_brand_o2o_point_barcode;
    public static final int shop_brand_o2o_point_join_now = com.torlanix.R.string.shop_brand_o2o_point_join_now;
    public static final int shop_brand_o2o_points = com.torlanix.R.string.shop_brand_o2o_points;
    public static final int shop_brand_o2o_points_out_of_range = com.torlanix.R.string.shop_brand_o2o_points_out_of_range;
    public static final int store_intro = com.torlanix.R.string.store_intro;
    /**
     * The storedetail entries follow store_intro because an underscore sorts before letters.
     */
    public static final int storedetail_creditcard = com.torlanix.R.string.storedetail_creditcard;
    public static final int storedetail_locationpickup = com.torlanix.R.string.storedetail_locationpickup;
    public static final int storedetail_parking = com.torlanix.R.string.storedetail_parking;
    public static final int storedetail_travelcard = com.torlanix.R.string.storedetail_travelcard;
    public static final int storedetail_wifi = com.torlanix.R.string.storedetail_wifi;
}
