/*
 * Opens the bound item's sale page when the row or its image pager is tapped. The activity comes
 * from the fragment, reached by casting the holder's listener to
 * ReachQtyFragment.SalePageItemHandler.
 */
package shoppingcart.reachqty.viewholder;

import android.view.View;

import com.torlanix.data.model.salepage.SalePageShort;

import app.ui.dialog.CoroutineUtils;
import app.shoppingcart.promotion.ReachQtyFragment;

public class SalePageClickListener implements View.OnClickListener {

    public final SalePageViewHolder holder;
    public final SalePageShort salePage;

    public SalePageClickListener(SalePageViewHolder holder, SalePageShort salePage) {
        this.holder = holder;
        this.salePage = salePage;
    }

    @Override public void onClick(View view) {
        CoroutineUtils.startSalePage(
                ((ReachQtyFragment.SalePageItemHandler) holder.listener).this$0.getActivity(),
                salePage.SalePageId);
    }
}
