/*
 * Receives the add-to-cart API response for a ProductSkuView. It hides the view's spinner, then on
 * the return code API5101 refetches points and hands the success work to AddCartSuccessCallback;
 * otherwise it shows the server message in a dialog whose button notifies the view that the cart
 * changed.
 */
package app.product.sku.points;

import android.view.View;

import com.torlanix.data.model.apiresponse.ReturnCode;

import app.common.ui.PointsManager;
import app.rx.SafeSubscriber;
import app.theme.UiHelper;

public class AddCartSubscriber extends SafeSubscriber {

    public final ProductSkuView owner;
    public final int qty;

    public AddCartSubscriber(ProductSkuView owner, int qty) {
        this.owner = owner;
        this.qty = qty;
    }

    @Override
    public void onNext(Object o) {
        ReturnCode returnCode = (ReturnCode) o;

        if (owner.progressBar != null) {
            if (owner.progressBar.getVisibility() != View.GONE) {
                owner.progressBar.setVisibility(View.GONE);
            }
        }

        if (returnCode != null && returnCode.ReturnCode.equals("API5101")) {
            PointsManager.INSTANCE.fetchPoints(new AddCartSuccessCallback(this));
        } else {
            // A null response, or one without a message, gets no dialog, though the spinner above
            // is still hidden.
            if (null != returnCode && null != returnCode.Message) {
                UiHelper.showIKnowDialogWithListener(owner.getContext(), returnCode.Message, (dialog, which) -> ProductSkuView.notifyCartChanged(owner));
            }
        }
    }
}
