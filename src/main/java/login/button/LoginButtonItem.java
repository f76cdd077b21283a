/*
 * What a login button needs in order to be drawn: its label, text colour, background and an icon
 * resource.
 */
package login.button;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public interface LoginButtonItem {

    String getLabel();

    int getTextColor();

    Drawable getBackground();

    /**
     * The implementations shown here return 0 when the button has no icon.
     */
    @DrawableRes
    int getIcon();
}
