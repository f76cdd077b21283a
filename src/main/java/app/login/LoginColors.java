package app.login;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class LoginColors {

    private LoginColors() {
    }

    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
}
