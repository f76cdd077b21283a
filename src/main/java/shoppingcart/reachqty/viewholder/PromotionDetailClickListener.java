/*
 * Opens the rule page for one promotion when the notice image is tapped, passing the detail
 * captured at bind time. The holder's listener is read at click time: if it is null nothing
 * happens, and otherwise the cast to ReachQtyFragment.PromotionClickHandler must hold or it
 * throws.
 */
package shoppingcart.reachqty.viewholder;

import android.view.View;

import com.torlanix.data.model.promotion.PromotionDetail;

import app.navigation2.Navigator;
import app.shoppingcart.promotion.ReachQtyFragment;

public class PromotionDetailClickListener implements View.OnClickListener {

    public final PromotionViewHolder owner;
    public final PromotionDetail detail;

    public PromotionDetailClickListener(PromotionViewHolder promotionViewHolder,
            PromotionDetail promotionDetail) {
        this.owner = promotionViewHolder;
        this.detail = promotionDetail;
    }

    @Override public void onClick(View v) {
        if (owner.listener != null) {
            // the listener is the fragment's handler; the detail opens from the fragment's activity
            Navigator.openShoppingCartReachQtyPromoteRule(
                    ((ReachQtyFragment.PromotionClickHandler) owner.listener).this$0.getActivity(),
                    detail);
        }
    }
}
