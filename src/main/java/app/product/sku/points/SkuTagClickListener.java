/*
 * Handles a click on a SKU property tag in a ProductSkuView. It blocks picking a tag outside the
 * first-level view until that view is selected, and it marks an unselected tag as chosen on its
 * AutoPlaceView. It then looks up the SKU for the new selection and refreshes the price and stock
 * display.
 */
package app.product.sku.points;

import android.view.View;

import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.ui.AutoPlaceView;

import app.core.ResourceIds2;
import app.ui.dialog.AppUtils;

public class SkuTagClickListener implements View.OnClickListener {

    public final ProductSkuView owner;
    public final AutoPlaceView placeView;

    public SkuTagClickListener(ProductSkuView owner, AutoPlaceView placeView) {
        this.owner = owner;
        this.placeView = placeView;
    }

    @Override
    public void onClick(View v) {
        // The check applies only to tags outside the first property view; the toast names the
        // first SKU title of the first major item.
        final boolean checkBuy = owner.firstPropertyView != placeView && !owner.firstPropertyView.isSelected();
        if (checkBuy) {
            String fistLevelName = ((SalePageMajor) owner.salePage.getMajorList().get(0)).SKUList.get(0).Title;
            String tips = owner.getContext().getString(ResourceIds2.sku_please_select_first_level, fistLevelName);
            AppUtils.showShortToast(owner.getContext(), tips);
            return;
        } else if (!v.isSelected()) {
            String title = v.getTag().toString();
            placeView.setPropName(title);
            placeView.setClicked(true);
            placeView.selected = true;
            placeView.notifyChanged();
        }

        owner.selectedSkuProp = owner.getSelectedProp();
        int skuId = owner.skuHelper.getSkuId(owner.selectedSkuProp);
        SKUPropertySet skuPropSet = owner.skuHelper.getSkuPropSet(skuId);

        // Points-pay products keep their price display unchanged here.
        if (!owner.salePage.isPointsPayProduct()) {
            owner.priceView.priceDisplay.bindPrices(skuPropSet.Price, skuPropSet.SuggestPrice, owner.salePage.getPointsPayPairs());
        }

        // The stock text shows only when the page enables it and the stock is positive; otherwise
        // it is hidden.
        if (owner.salePage.isShowStockQty() && skuPropSet.StockQty > 0) {
            owner.stockQtyText.setVisibility(View.VISIBLE);
            owner.stockQtyText.setText(owner.getContext().getString(ResourceIds2.product_stock_qty, skuPropSet.StockQty));
        } else {
            owner.stockQtyText.setVisibility(View.GONE);
        }
    }
}
