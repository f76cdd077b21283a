/*
 * The contract every sidebar row implements: display data, a navigation name with its arguments,
 * an optional child list, a badge and expansion state.
 */
package app.sidebar.item;

import android.os.Bundle;

import java.util.List;

public interface SideBarItem2 {
    int  getDrawable();
    String getSideBarTitle();
    Bundle getBundle();
    String getNavigateName();

    List<? extends SideBarItem2> getNextList();

    String getBadge();

    void setBadge(String badge);

    /** A row with something new shows the "N" badge. */
    default boolean getHasNewItem() {
        return "N".equals(getBadge());
    }

    /**
     * Passing false clears the badge entirely, so any other badge text is lost as well.
     */
    default void setHasNewItem(boolean hasNewItem) {
        setBadge(hasNewItem ? "N" : null);
    }

    boolean getExpend();

    void setExpend(boolean isExpend);
}
