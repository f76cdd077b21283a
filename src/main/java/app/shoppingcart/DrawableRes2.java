package app.shoppingcart;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes2 {

    private DrawableRes2() {
    }

    public static final int question_icon = com.torlanix.R.drawable.question_icon;
}
