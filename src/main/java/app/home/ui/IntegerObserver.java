package app.home.ui;

import androidx.lifecycle.Observer;

import m1.a.a.a;
import m1.a.a.c;

/**
 * Forwards each LiveData value to target as an int; target must be a c and values non-null
 * Integers.
 */
public final class IntegerObserver implements Observer {
    public final a target;

    public IntegerObserver(a target) {
        this.target = target;
    }

    @Override
    public final void onChanged(final Object obj) {
        ((c) target).h(((Integer) obj).intValue());
    }
}
