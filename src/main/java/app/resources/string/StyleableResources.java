package app.resources.string;

/**
 * Styleable resource ids under the names its users read, taken from the generated R.
 */
public final class StyleableResources {

    private StyleableResources() {
    }

    public static final int[] TextIconCheckBox = com.torlanix.R.styleable.TextIconCheckBox;
    public static final int TextIconCheckBox_iconFontSizeDp = com.torlanix.R.styleable.TextIconCheckBox_iconFontSizeDp;
}
