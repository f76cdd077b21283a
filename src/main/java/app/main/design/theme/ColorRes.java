package app.main.design.theme;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int btn_navi_cardqa = com.torlanix.R.color.btn_navi_cardqa;
}
