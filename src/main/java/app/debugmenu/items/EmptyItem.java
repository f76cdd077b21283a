/*
 * Placeholder row with no content. It returns icon resource 0, a null title and subtitle, and is
 * never checked. Both setters ignore their argument. getType reports 10.
 */
package app.debugmenu.items;

public class EmptyItem implements DebugMenuItem {

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setSubtitle(String subtitle) {

    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override public int getType() {
        return 10;
    }

    @Override public boolean isChecked() {
        return false;
    }

    @Override public void setChecked(boolean checked) {
    }
}
