package app.shop.modules.common;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class CommonStringResources {

    private CommonStringResources() {
    }

    public static final int ok = com.torlanix.R.string.ok;
}
