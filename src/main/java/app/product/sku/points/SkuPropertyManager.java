/*
 * Lookup tables for a product's SKUs: property-set strings map to SKU ids, ids map to property
 * sets carrying price and quantities, and property strings map to display names.
 */
package app.product.sku.points;

import androidx.collection.ArrayMap;

import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SKUPropertySetWithPic;

import app.ui.dialog.AppUtils;

public class SkuPropertyManager {

    public ArrayMap<Integer, SKUPropertySetWithPic> skuSets = new ArrayMap<>();
    public ArrayMap<String, Integer> skuIdByProp = new ArrayMap<>();
    public ArrayMap<String, String> propNames = new ArrayMap<>();

    /**
     * Caps SellingQty by OnceQty when OnceQty is nonzero and smaller; an unknown id gives 0.
     * Example: SellingQty 10 with OnceQty 3 gives 3, and with OnceQty 0 gives 10.
     */
    public int getMaxQty(int skuId) {
        SKUPropertySet propertySet = skuSets.get(skuId);
        if (propertySet != null) {
            if (propertySet.OnceQty != 0 && propertySet.SellingQty > propertySet.OnceQty) {
                return propertySet.OnceQty;
            }
            return propertySet.SellingQty;
        }
        return 0;
    }

    public SKUPropertySet getSkuPropSet(int skuId) {
        return skuSets.get(skuId);
    }

    /**
     * Returns -1 when the string has no entry.
     */
    public int getSkuId(String propertySet) {
        AppUtils.logCaller(" --->  skuPropSet propertySet: " + propertySet);
        if (skuIdByProp.get(propertySet) != null) {
            return skuIdByProp.get(propertySet);
        }

        return -1;
    }

    public interface SelectedPropProvider {
        String getSelectedProp();
    }

    public interface SelectionChain {
        void setNextNotifier(SelectionChain parentNotifier);

        void notifyChanged();
    }
}
