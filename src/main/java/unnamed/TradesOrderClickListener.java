/*
 * Handles clicks on the trades order reminder run by TradesOrderReminderController. Each mode
 * performs one action and then reports it through trackOrderClick, with a label string read from
 * the controller's activity. Mode 0 collapses the reminder, mode 1 expands it, mode 2 opens the
 * trades order list and mode 3 collapses it as a confirm.
 */
package unnamed;

import android.view.View;

import com.torlanix.px.tradesorder.TradesOrderReminderController;

import app.core.ResourceIds2;
import app.core.nav.NavUtils;
import com.torlanix.px.tradesorder.reminder.ReminderDisplayMode;

public final class TradesOrderClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to TradesOrderReminderController on every click; its activity supplies both the label
     * strings and the navigation context.
     */
    public final Object controller;

    @Override
    public final void onClick(View view) {
        // The action always runs before tracking, so an exception from the action skips the
        // trackOrderClick call.
        switch (this.mode) {
            case 0: {
                ((TradesOrderReminderController)this.controller).onModeChanged(ReminderDisplayMode.Collapse);
                TradesOrderReminderController tradesOrderReminderController = (TradesOrderReminderController)this.controller;
                String label = tradesOrderReminderController.getActivity().getString(ResourceIds2.fa_retail_store_delivery_trades_order_click_to_collapse);
                tradesOrderReminderController.trackOrderClick(label);
                break;
            }
            case 1: {
                ((TradesOrderReminderController)this.controller).onModeChanged(ReminderDisplayMode.Expand);
                TradesOrderReminderController tradesOrderReminderController = (TradesOrderReminderController)this.controller;
                String label = tradesOrderReminderController.getActivity().getString(ResourceIds2.fa_retail_store_delivery_trades_order_click_to_expand);
                tradesOrderReminderController.trackOrderClick(label);
                break;
            }
            case 2: {
                // Navigation uses the controller's activity directly and leaves the display mode
                // unchanged.
                NavUtils.openTradesOrderList(((TradesOrderReminderController)this.controller).getActivity());
                TradesOrderReminderController tradesOrderReminderController = (TradesOrderReminderController)this.controller;
                String label = tradesOrderReminderController.getActivity().getString(ResourceIds2.fa_retail_store_delivery_trades_order_list);
                tradesOrderReminderController.trackOrderClick(label);
                break;
            }
            // Sets the same Collapse mode as mode 0 and differs only in the tracked label.
            case 3: {
                ((TradesOrderReminderController)this.controller).onModeChanged(ReminderDisplayMode.Collapse);
                TradesOrderReminderController tradesOrderReminderController = (TradesOrderReminderController)this.controller;
                String label = tradesOrderReminderController.getActivity().getString(ResourceIds2.fa_retail_store_delivery_trades_order_confirm);
                tradesOrderReminderController.trackOrderClick(label);
                break;
            }
            default:
                // Any mode outside 0 to 3 throws NullPointerException.
                throw null;
        }
    }

    public TradesOrderClickListener(int mode, Object controller) {
        this.mode = mode;
        this.controller = controller;
    }
}
