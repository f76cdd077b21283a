package app.core;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class CoreViewIds {

    private CoreViewIds() {
    }

    public static final int gallery_item_image = com.torlanix.R.id.gallery_item_image;
    public static final int text_content = com.torlanix.R.id.text_content;
    public static final int toolbar = com.torlanix.R.id.toolbar;
}
