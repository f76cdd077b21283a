/*
 * Receives the location list reply that RefereeLocationFragment.loadLocations requests. A reply
 * with return code "API0001" goes to the callback, which fills and shows the list. Any other code
 * shows the reply's message in an alert whose button is handled by FinishClickListener.
 */
package app.referee2;

import android.app.AlertDialog;

import com.torlanix.data.model.referee.RefereeLocationList;

import app.core.ResourceIds2;
import app.rx.SafeSubscriber;

public class LocationListSubscriber extends SafeSubscriber<RefereeLocationList> {
    public final RefereeLocationFragment fragment;
    public final RefereeLocationFragment.LocationListCallback callback;

    public LocationListSubscriber(RefereeLocationFragment fragment,
                           RefereeLocationFragment.LocationListCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onNext(RefereeLocationList list) {
        // A null reply is dropped, so neither the callback nor the alert runs.
        if (list!=null) {
            if ("API0001".equals(list.getReturnCode())) {
                callback.onLoaded(list);
            } else {
                String message = list.getMessage();
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage(message);
                builder.setPositiveButton(ResourceIds2.ok, new FinishClickListener(fragment));
                // Not cancelable, so the alert closes only through its button.
                builder.setCancelable(false);
                builder.show();
            }
        }
    }
}
