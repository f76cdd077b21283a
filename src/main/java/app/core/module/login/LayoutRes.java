package app.core.module.login;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int login_fb_layout = com.torlanix.R.layout.login_fb_layout;
    public static final int login_link_text_layout = com.torlanix.R.layout.login_link_text_layout;
    public static final int login_separator_line = com.torlanix.R.layout.login_separator_line;
}
