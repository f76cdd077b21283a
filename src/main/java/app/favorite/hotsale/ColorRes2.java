package app.favorite.hotsale;

/**
 * Dimension resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int small_margin_bottom = com.torlanix.R.dimen.small_margin_bottom;
    public static final int small_margin_left = com.torlanix.R.dimen.small_margin_left;
    public static final int small_margin_right = com.torlanix.R.dimen.small_margin_right;
}
