/*
 * Debug-menu row with an icon resource, title, subtitle and checked flag, all set in the
 * constructor. setChecked changes the flag, which isChecked then returns. setSubtitle discards its
 * argument, so the subtitle always stays the constructor value. getType reports 4, which separates
 * this row from CheckItem, whose fields and behaviour are otherwise the same and which reports 1.
 */
package app.debugmenu.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class CheckSubtitleItem implements DebugMenuItem {
    public int iconRes;
    public String title;
    public String subtitle;
    public boolean checked;

    public CheckSubtitleItem(@DrawableRes int iconRes, @NonNull String title, @NonNull String subtitle,
            boolean checked) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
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

    @Override public boolean isChecked() {
        return checked;
    }

    @Override public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setSubtitle(String subtitle) {
        // do nothing
    }

    @Override public int getType() {
        return 4;
    }
}
