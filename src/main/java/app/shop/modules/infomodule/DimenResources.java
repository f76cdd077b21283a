package app.shop.modules.infomodule;

/**
 * Dimension resource ids under the names its users read, taken from the generated R.
 */
public final class DimenResources {

    private DimenResources() {
    }

    public static final int middle_margin_top = com.torlanix.R.dimen.middle_margin_top;
}
