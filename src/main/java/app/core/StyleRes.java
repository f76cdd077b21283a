package app.core;

/**
 * Style resource ids under the names its users read, taken from the generated R.
 */
public final class StyleRes {

    private StyleRes() {
    }

    public static final int OrderRadioButtonStyle = com.torlanix.R.style.OrderRadioButtonStyle;
    public static final int Theme_MaterialComponents_Light = com.torlanix.R.style.Theme_MaterialComponents_Light;
    public static final int Widget_GifMoviewView = com.torlanix.R.style.Widget_GifMoviewView;
}
