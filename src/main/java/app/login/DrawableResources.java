package app.login;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableResources {

    private DrawableResources() {
    }

    public static final int bg_facebook_login_btn = com.torlanix.R.drawable.bg_facebook_login_btn;
    public static final int bg_login_thirdparty_btn = com.torlanix.R.drawable.bg_login_thirdparty_btn;
    public static final int ic_icon_login_fb = com.torlanix.R.drawable.ic_icon_login_fb;
    public static final int icon_login_resend = com.torlanix.R.drawable.icon_login_resend;
}
