/*
 * Icon-and-title row whose two fields are set only in the constructor. It has no subtitle, so
 * getSubtitle returns null, and no checked state, so isChecked is false; setSubtitle and
 * setChecked do nothing. getType reports 19, separating it from rows shaped the same way.
 */
package app.debugmenu.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class IconOnlyItem implements DebugMenuItem {
    public int iconRes;
    public String title;

    public IconOnlyItem(@DrawableRes int iconRes, @NonNull String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setSubtitle(String subtitle) {
        // do nothing
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override public int getType() {
        return 19;
    }

    @Override public boolean isChecked() {
        return false;
    }

    @Override public void setChecked(boolean checked) {
    }
}
