package app.core.design.res;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int outline_point_finished = com.torlanix.R.color.outline_point_finished;
}
