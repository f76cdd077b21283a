/*
 * Reuses SubtitleItemAlt's fields and editable subtitle unchanged and overrides only getType,
 * which reports 15 instead of 14.
 */
package app.debugmenu.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class SpecialSubtitleItem extends SubtitleItemAlt {

    public SpecialSubtitleItem(
            @DrawableRes int iconRes, @NonNull String title,
            @NonNull String subtitle) {
        super(iconRes, title, subtitle);
    }

    @Override public int getType() {
        return 15;
    }
}
