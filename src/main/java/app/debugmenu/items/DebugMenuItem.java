/*
 * Common contract for debug-menu rows: icon, title, subtitle, checked state and an integer type
 * code.
 */
package app.debugmenu.items;

public interface DebugMenuItem {
    int getIconRes();
    String getTitle();
    void setSubtitle(String subtitle);
    String getSubtitle();
    int getType();
    boolean isChecked();
    void setChecked(boolean checked);
}
