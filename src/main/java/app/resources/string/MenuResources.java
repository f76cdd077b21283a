package app.resources.string;

/**
 * Menu resource ids under the names its users read, taken from the generated R.
 */
public final class MenuResources {

    private MenuResources() {
    }

    public static final int close_menu = com.torlanix.R.menu.close_menu;
    public static final int product_share_menu = com.torlanix.R.menu.product_share_menu;
    public static final int reload_menu = com.torlanix.R.menu.reload_menu;
    public static final int share_menu = com.torlanix.R.menu.share_menu;
}
