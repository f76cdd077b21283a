package app.login;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int login_country_list_item_selected = com.torlanix.R.layout.login_country_list_item_selected;
    public static final int login_country_list_item_unselected = com.torlanix.R.layout.login_country_list_item_unselected;
    public static final int login_password_fragment = com.torlanix.R.layout.login_password_fragment;
    public static final int login_setting_password_fragment = com.torlanix.R.layout.login_setting_password_fragment;
    public static final int login_thirdparty_phonecheck_fragment = com.torlanix.R.layout.login_thirdparty_phonecheck_fragment;
}
