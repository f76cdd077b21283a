/*
 * On a product page, asks the user to confirm sharing before buying. The dialog's title, message
 * and button labels come from string resources, are packed into a Bundle and shown in a
 * ConfigurableDialogFragment; its positive button calls the product button's click listener with
 * the dialog and button index.
 */
package app.home.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torlanix.product.ProductPageActivity;
import com.torlanix.ui.ProductBottomButton;

import app.core.ResourceIds2;
import app.resources.string.StringIds;
import app.ui.loading.ConfigurableDialogFragment;

public class ShareToBuyClickListener implements View.OnClickListener {

    public final ProductBottomButton button;

    public ShareToBuyClickListener(ProductBottomButton button) {this.button = button;}

    @Override
    public void onClick(View v) {
        // Read at click time; with no listener set the click does nothing and no dialog appears.
        ProductBottomButton.OnButtonClickListener listener = this.button.buttonClickListener;

        if (listener != null) {
            // Assumes the button sits on the product page; any other host throws
            // here.
            ProductPageActivity activity = (ProductPageActivity) button.getContext();

            activity.getString(StringIds.ok);
            activity.getString(StringIds.cancel);
            String title = activity.getString(ResourceIds2.share_to_buy_dialog_title);
            String message = activity.getString(ResourceIds2.share_to_buy_dialog_message);
            // Passes the dialog and the pressed button through unchanged to the product button's
            // listener.
            DialogInterface.OnClickListener positiveListener = (dialog, which) -> listener.onButtonClicked(dialog, which);
            String positiveText = activity.getString(ResourceIds2.share_to_buy_dialog_share);
            String negativeText = activity.getString(ResourceIds2.cancel);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            ConfigurableDialogFragment questionDialog = new ConfigurableDialogFragment();
            Bundle bundle = new Bundle();
            // The fragment reads its texts from these argument keys, so they must match what
            // ConfigurableDialogFragment expects.
            bundle.putString("title", title);
            bundle.putString("message", message);
            bundle.putString("positiveButtonText", positiveText);
            bundle.putString("negativeButtonText", negativeText);
            questionDialog.setArguments(bundle);
            questionDialog.positiveListener = positiveListener;
            questionDialog.negativeListener = null;
            // Shown under a fixed tag in the activity's support fragment manager.
            questionDialog.show(fragmentManager, "com.torlanix.dialog.questionDialog");

        }
    }
}
