package app.favorite.hotsale;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class IdRes {

    private IdRes() {
    }

    public static final int fa_sale_page_category = com.torlanix.R.string.fa_sale_page_category;
    public static final int ga_data_category_favorite_hot_sale = com.torlanix.R.string.ga_data_category_favorite_hot_sale;
}
