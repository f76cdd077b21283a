/*
 * Shows and hides the favorites fragment's shared progress dialog around an add-to-cart action
 * started from one favorite row. Each callback reaches the fragment by walking from holder.actions
 * to its TraceItemActions, then to the adapter's itemListener, which must be a
 * FavoriteTraceFragment.FragmentItemListener or the cast fails.
 */
package app.favorite.trace;

import android.app.ProgressDialog;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.ui.AddShoppingCartButton;

import app.core.ResourceIds2;

public class CartButtonListener extends AddShoppingCartButton.AddToCartCallback {

    /**
     * The row whose cart button fired the callback; it is the only route this listener has to the
     * fragment.
     */
    public final TraceViewHolder holder;

    public CartButtonListener(TraceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(ReturnCode code) {
        FavoriteTraceFragment.FragmentItemListener fragmentItemListener =
                (FavoriteTraceFragment.FragmentItemListener) ((TraceItemActions) holder.actions).adapter.itemListener;

        ProgressDialog progressDialog = fragmentItemListener.fragment.progressDialog;
        // The null check covers a dialog that has not been created yet, since it is only made in
        // the fragment's onCreateView.
        if (progressDialog != null && progressDialog.isShowing()) {
            fragmentItemListener.fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        FavoriteTraceFragment.FragmentItemListener fragmentItemListener =
                (FavoriteTraceFragment.FragmentItemListener) ((TraceItemActions) holder.actions).adapter.itemListener;
        ProgressDialog progressDialog = fragmentItemListener.fragment.progressDialog;

        // Showing only when not already visible keeps a repeated start from stacking shows, and
        // setCancelable(false) stops the user from cancelling the dialog while the request runs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            fragmentItemListener.fragment.progressDialog.setTitle(
                    ResourceIds2.add_cart_data_processing);
            fragmentItemListener.fragment.progressDialog.setCancelable(false);
            fragmentItemListener.fragment.progressDialog.show();
        }
    }

    @Override
    public void onDismiss2() {
        FavoriteTraceFragment.FragmentItemListener fragmentItemListener =
                (FavoriteTraceFragment.FragmentItemListener) ((TraceItemActions) holder.actions).adapter.itemListener;
    }
}
