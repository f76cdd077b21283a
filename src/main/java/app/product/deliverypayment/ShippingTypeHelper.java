/*
 * Reads the display text and id of one shipping type, chosen by position in the wrapper's shipping
 * type list.
 */
package app.product.deliverypayment;

import com.torlanix.data.model.salepage.SalePageShippingType;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

public class ShippingTypeHelper {

    public SalePageWrapper wrapper;

    public ShippingTypeHelper(SalePageWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * The position must be a valid index into getShippingTypeList(). Each element is cast to
     * SalePageShippingType, so an element of any other type throws ClassCastException.
     */
    public String getDisplayString(int position) {
        return ((SalePageShippingType) wrapper.getShippingTypeList().get(position)).DisplayString;
    }

    public int getShippingTypeId(int position) {
        return ((SalePageShippingType) wrapper.getShippingTypeList().get(position)).Id;
    }

}
