package app.main;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class Ids {

    private Ids() {
    }

    public static final int container = com.torlanix.R.id.container;
}
