/*
 * Click handler for a trades-order reminder, reached through a ReminderTitleObserver that exposes
 * the controller. Mode 0 switches the reminder to Dismiss and mode 1 to Expand, and each then
 * tracks the click with a label string from the controller's activity. Mode 2 opens the shop
 * information screen with the customer service tab requested in its extras. Unknown modes throw
 * NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.core.ResourceIds2;
import com.torlanix.px.tradesorder.reminder.ReminderDisplayMode;
import com.torlanix.px.tradesorder.reminder.ReminderTitleObserver;
import app.cms.action.ContentRoute;
import app.lansavio.ShopInformationFragment;

import com.torlanix.px.tradesorder.TradesOrderReminderController;

import kotlin.jvm.internal.Intrinsics;

public final class TradesOrderReminderClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Always cast to ReminderTitleObserver; the controller is fetched from it on each use.
     */
    public final Object controller;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ((ReminderTitleObserver<?>) this.controller).getController().onModeChanged(ReminderDisplayMode.Dismiss);
                // The mode change comes before tracking, and a null label string throws before
                // trackOrderClick is called.
                TradesOrderReminderController tradesOrderReminderController = ((ReminderTitleObserver<?>) this.controller).getController();
                String string = tradesOrderReminderController.getActivity().getString(ResourceIds2.fa_retail_store_delivery_trades_order_click_to_close);
                Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026des_order_click_to_close)");
                tradesOrderReminderController.trackOrderClick(string);
                return;
            case 1:
                ((ReminderTitleObserver<?>) this.controller).getController().onModeChanged(ReminderDisplayMode.Expand);
                TradesOrderReminderController tradesOrderReminderController2 = ((ReminderTitleObserver<?>) this.controller).getController();
                String string2 = tradesOrderReminderController2.getActivity().getString(ResourceIds2.fa_retail_store_delivery_trades_order_click_to_expand);
                Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.str\u2026es_order_click_to_expand)");
                tradesOrderReminderController2.trackOrderClick(string2);
                return;
            case 2:
                Bundle bundle2 = new Bundle();
                // The tab key and value are set on the route's extras before it is attached, so
                // they travel with it.
                bundle2.putString("shop_information_default_tab", "shop_information_type_customer_service");
                ContentRoute create = ContentRoute.create(ShopInformationFragment.class);
                create.extras = bundle2;
                // The route is attached with the controller's activity as the context.
                create.onAttach(((ReminderTitleObserver<?>) this.controller).getController().getActivity());
                return;
            default:
                throw null;
        }
    }

    public TradesOrderReminderClickListener(int mode, Object controller) {
        this.mode = mode;
        this.controller = controller;
    }
}
