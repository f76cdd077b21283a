package app.shoppingcart;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    private StringRes2() {
    }

    public static final int promotion_mutually_exclusive_dialog_message = com.torlanix.R.string.promotion_mutually_exclusive_dialog_message;
    public static final int promotion_mutually_exclusive_dialog_title = com.torlanix.R.string.promotion_mutually_exclusive_dialog_title;
    public static final int shoppingcart_activity_match = com.torlanix.R.string.shoppingcart_activity_match;
    public static final int shoppingcart_activity_non_match = com.torlanix.R.string.shoppingcart_activity_non_match;
}
