package app.core;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int referee_location_list_item = com.torlanix.R.layout.referee_location_list_item;
    public static final int referee_location_list_item_title = com.torlanix.R.layout.referee_location_list_item_title;
}
