package app.core.module.login;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int id_tv_memberright = com.torlanix.R.id.id_tv_memberright;
    public static final int id_tv_privacy = com.torlanix.R.id.id_tv_privacy;
    public static final int login_fb_layout_text = com.torlanix.R.id.login_fb_layout_text;
}
