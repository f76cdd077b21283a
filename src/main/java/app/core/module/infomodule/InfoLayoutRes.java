package app.core.module.infomodule;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class InfoLayoutRes {

    private InfoLayoutRes() {
    }

    public static final int info_basket_layout = com.torlanix.R.layout.info_basket_layout;
    public static final int info_basket_list_item = com.torlanix.R.layout.info_basket_list_item;
}
