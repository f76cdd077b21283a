/*
 * A debug-menu entry with only a title and type code 0. Its icon is 0, its subtitle is always
 * empty and it is never checked. Both setters ignore their argument, so none of these values can
 * change.
 */
package app.debugmenu.items;

import androidx.annotation.NonNull;

public class PlainItem implements DebugMenuItem {
    public String title;

    public PlainItem(@NonNull String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void setSubtitle(String subtitle) {
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }

}
