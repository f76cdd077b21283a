package app.resources.string;

/**
 * Style resource ids under the names its users read, taken from the generated R.
 */
public final class Styles {

    private Styles() {
    }

    public static final int MyTitleText = com.torlanix.R.style.MyTitleText;
}
