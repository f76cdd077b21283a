/*
 * Holds close listeners and broadcasts a close to each of them, and opens a sale page by building
 * a route from the page's id, code and kind.
 */
package app.shoppingcart.buyextra;

import android.app.Activity;

import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.cms.action.ActivityRoute;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyExtraListenerManager {

    public List<BuyExtraComponent.CloseListener> listeners = new ArrayList<>();

    public void dispatchClose() {
        for (BuyExtraComponent.CloseListener listener : listeners) {
            // Null entries in the list are skipped rather than called.
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    public void openSalePage(Activity activity, SalePage salePage) {
        // The request is cast to ActivityRoute, then attached to the given activity so the route
        // acts on it.
        ActivityRoute route = (ActivityRoute) CoroutineUtils.createSalePageRequest(
                salePage.getId(),
                salePage.getCode(),
                salePage.getSalePageKindDef());
        route.onAttach(activity);
    }

}
