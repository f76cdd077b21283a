/*
 * Lowers the SKU view's quantity by one on each click, never below 1; at 1 the click does nothing.
 */
package app.product.sku.points;

import android.view.View;

public class DecreaseQtyClickListener implements View.OnClickListener {

    public final ProductSkuView view;

    public DecreaseQtyClickListener(ProductSkuView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.qtyLayout.getQty() > 1) {
            view.qtyLayout.setQty(view.qtyLayout.getQty() - 1);
        }
    }
}
