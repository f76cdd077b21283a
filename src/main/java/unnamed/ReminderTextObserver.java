/*
 * Copies each String delivered to this lifecycle Observer into a text view of the reminder
 * controller's binding, picked by a kind code. Kind 0 writes the text to both the expanded and the
 * collapsed status message so they show the same text. Kind 1 writes to the delivery address, and
 * kind 2 to the order list button.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.torlanix.px.tradesorder.TradesOrderReminderController;

/**
 * The type parameter T is unused, since the observed type is fixed to String.
 */
public final class ReminderTextObserver<T> implements Observer<String> {
    public final int kind;
    public final Object controller;

    public ReminderTextObserver(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onChanged(String text) {
        int i = this.kind;
        if (i == 0) {
            String it = text;
            // The binding is fetched again on every change, so the text goes to whichever binding
            // the controller holds at that moment.
            TextView expandView = ((TradesOrderReminderController) this.controller).getBinding().expandStatusMessage;
            expandView.setText(it);
            TextView collapseView = ((TradesOrderReminderController) this.controller).getBinding().collapseStatusMessage;
            collapseView.setText(it);
        } else if (i == 1) {
            String it = text;
            TextView addressView = ((TradesOrderReminderController) this.controller).getBinding().deliveryAddress;
            addressView.setText(it);
        } else if (i == 2) {
            String it = text;
            TextView orderListButton = ((TradesOrderReminderController) this.controller).getBinding().orderListBtn;
            orderListButton.setText(it);
        } else {
            // Any kind outside 0 to 2 throws null, which raises a NullPointerException.
            throw null;
        }
    }
}
