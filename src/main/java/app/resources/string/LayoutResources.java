package app.resources.string;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static final int bottom_sheet_dialog = com.torlanix.R.layout.bottom_sheet_dialog;
}
