/*
 * Row with an icon, a title and a subtitle that setSubtitle can overwrite after construction;
 * getSubtitle then returns the newest value. It has no checked state: isChecked always returns
 * false and setChecked ignores its argument. getType reports 13, which distinguishes it from the
 * otherwise identical SubtitleItemAlt (14).
 */
package app.debugmenu.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class SubtitleItem implements DebugMenuItem {
    public int iconRes;
    public String title;
    public String subtitle;

    public SubtitleItem(@DrawableRes int iconRes, @NonNull String title,
            @NonNull String subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override public int getType() {
        return 13;
    }

    @Override public boolean isChecked() {
        return false;
    }

    @Override public void setChecked(boolean checked) {
    }
}
