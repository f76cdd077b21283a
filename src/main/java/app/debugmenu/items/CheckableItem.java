/*
 * A debug-menu entry that carries an icon resource, a title, a subtitle and a checked flag.
 * Callers read these through the DebugMenuItem getters and can change them through the public
 * fields or the subtitle and checked setters.
 */
package app.debugmenu.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class CheckableItem implements DebugMenuItem {
    public boolean checked;
    public String title;
    public String subtitle;
    @DrawableRes
    public int iconResId;

    public CheckableItem(@DrawableRes int iconId, @NonNull String title, @NonNull String subtitle, boolean checked) {
        this.iconResId = iconId;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int getIconRes() {
        return this.iconResId;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getType() {
        // The type code is a fixed constant, distinct from the 0, 6 and 11 returned by the other
        // item classes.
        return 20;
    }

}
