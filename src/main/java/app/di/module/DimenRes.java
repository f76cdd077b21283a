package app.di.module;

/**
 * Dimension resource ids under the names its users read, taken from the generated R.
 */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int middle_margin_left = com.torlanix.R.dimen.middle_margin_left;
    public static final int middle_margin_right = com.torlanix.R.dimen.middle_margin_right;
    public static final int middle_space = com.torlanix.R.dimen.middle_space;
    public static final int small_margin_bottom = com.torlanix.R.dimen.small_margin_bottom;
}
