package app.core;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableResIds {

    private DrawableResIds() {
    }

    public static final int logo_nav = com.torlanix.R.drawable.logo_nav;
}
