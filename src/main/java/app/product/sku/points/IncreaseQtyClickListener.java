/*
 * Raises the SKU view's quantity up to the quantity layout's maximum and shows a toast naming that
 * maximum once it is reached. Example: with max 3 and qty 3, qty stays at 3 and the toast appears.
 */
package app.product.sku.points;

import android.view.View;

import app.core.ResourceIds2;
import app.ui.dialog.AppUtils;

public class IncreaseQtyClickListener implements View.OnClickListener {

    public final ProductSkuView view;

    public IncreaseQtyClickListener(ProductSkuView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int maxQty = view.qtyLayout.getMaxQty();
        if (view.qtyLayout.getQty() < maxQty) {
            view.qtyLayout.setQty(view.qtyLayout.getQty() + 1);
        } else {
            AppUtils.showShortToast(view.getContext(), view.getContext().getString(ResourceIds2.add_cart_supply_equals_max_quantity, String.valueOf(maxQty)));
        }
    }
}
