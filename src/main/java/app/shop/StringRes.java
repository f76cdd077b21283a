package app.shop;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int search_price_range_1 = com.torlanix.R.string.search_price_range_1;
    public static final int search_price_range_2 = com.torlanix.R.string.search_price_range_2;
    public static final int search_price_range_3 = com.torlanix.R.string.search_price_range_3;
}
