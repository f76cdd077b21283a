/*
 * Shows the delivery and payment dialog for the current sale page on click, then logs a
 * product-page analytics event. It uses fragment.secondDialog as the single slot for this dialog.
 * Any open dialog there is dismissed, and a new DeliverScreenDialog is created with a
 * DeliveryPaymentView that carries the fragment's sale page wrapper. The new dialog is then stored
 * and shown.
 */
package app.product.firstscreen;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.ui.viewholder.RankingItemBinder;
import app.product.deliverypayment.DeliverScreenDialog;
import app.product.deliverypayment.DeliveryPaymentView;

public class ProductDeliveryDialogListener implements RankingItemBinder {

    public final ProductFirstScreenFragment fragment;

    public ProductDeliveryDialogListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object model, int position) {
        if (fragment.secondDialog != null) {
            fragment.secondDialog.dismiss();
        }
        FragmentActivity activity = fragment.getActivity();
        SalePageWrapper wrapper = fragment.salePageWrapper;
        Dialog dialog = new DeliverScreenDialog(activity);
        DeliveryPaymentView view = new DeliveryPaymentView(activity);
        // The view gets the wrapper reference before it is set as the dialog content. A null
        // wrapper is handed over as is.
        view.salePageWrapper = wrapper;
        dialog.setContentView(view);
        fragment.secondDialog = dialog;
        fragment.secondDialog.show();
        // The event is logged after the dialog is shown, under the product-page category with the
        // click-delivery action. getContext() needs the fragment to be attached.
        AnalyticsEvents.trackEvent(fragment.getContext().getString(ResourceIds2.ga_category_product_page),
                fragment.getContext().getString(ResourceIds2.ga_action_product_page_click_delivery));
    }
}
