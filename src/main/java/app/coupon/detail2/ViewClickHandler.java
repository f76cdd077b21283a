/*
 * Callback contract for a click on a given view.
 */
package app.coupon.detail2;

import android.view.View;

public interface ViewClickHandler {
    void onViewClick(View view);
}
