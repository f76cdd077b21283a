/*
 * Pairs a ValueHolder with an Activity in two public mutable fields set by the constructor.
 */
package app.holder;

import android.app.Activity;

public class NavigationHolder {

    public ValueHolder holder;
    public Activity activity;

    public NavigationHolder(ValueHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

}
