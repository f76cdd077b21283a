/*
 * Names the three notification tabs with their pager positions, which match the order
 * NotifyObserver adds the tabs.
 */
package notify.ui;

public enum NotifyTab {
    NormalMessage(0),
    MemberMessage(1),
    Announcement(2);

    public int mPosition;

    NotifyTab(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }
}
