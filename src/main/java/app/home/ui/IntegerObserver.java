package app.home.ui;

import androidx.lifecycle.Observer;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Forwards each LiveData value to target as an int; target must be a QBadgeView and values non-null
 * Integers.
 */
public final class IntegerObserver implements Observer {
    public final Badge target;

    public IntegerObserver(Badge target) {
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        ((QBadgeView) target).setBadgeNumber(((Integer) value).intValue());
    }
}
