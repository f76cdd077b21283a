package app.resources.string;

/**
 * Raw resource resource ids under the names its users read, taken from the generated R.
 */
public final class RawRes {

    private RawRes() {
    }

    public static final int info = com.torlanix.R.raw.info;
}
