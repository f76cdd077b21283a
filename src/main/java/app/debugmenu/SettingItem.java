/*
 * Pairs a numeric debug menu id with the title shown in the debug dialog. The id cannot change,
 * but the title can.
 */
package app.debugmenu;

import androidx.annotation.NonNull;

public class SettingItem {
    public SettingItem(int menuId, @NonNull String title) {
        this.itemId = menuId;
        this.title = title;
    }
    public final int itemId;
    @NonNull
    public String title;
}
