/*
 * Gathers view ids copied from com.torlanix.R.id under the same names. Callers pass them to
 * findViewById, which returns null when the inflated layout has no view with that id.
 */
package app.core;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class ViewIds {

    /**
     * The private constructor blocks instances, because the class only holds static ids.
     */
    private ViewIds() {
    }

    public static final int membercard_card_background = com.torlanix.R.id.membercard_card_background;
    public static final int membercard_card_front_barcode_icon = com.torlanix.R.id.membercard_card_front_barcode_icon;
    public static final int membercard_card_front_img = com.torlanix.R.id.membercard_card_front_img;
    public static final int membercard_card_front_layout = com.torlanix.R.id.membercard_card_front_layout;
    public static final int membercard_card_front_loading = com.torlanix.R.id.membercard_card_front_loading;
    public static final int torlanix_input_edittext = com.torlanix.R.id.torlanix_input_edittext;
    public static final int torlanix_input_error = com.torlanix.R.id.torlanix_input_error;
    public static final int torlanix_input_title = com.torlanix.R.id.torlanix_input_title;
}
