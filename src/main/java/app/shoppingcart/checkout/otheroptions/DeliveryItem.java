/*
 * Holds either a real delivery type or, through the String constructor, only a temperature type
 * string used as a header or spacer marker. sortIndex defaults to 0.
 */
package app.shoppingcart.checkout.otheroptions;

import com.torlanix.data.model.shoppingcart.v4.DeliveryType;

public class DeliveryItem {

    public DeliveryItem(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
        this.temperatureType = deliveryType.getTemperatureTypeDef();
    }

    public DeliveryItem(String type) {
        this.temperatureType = type;
    }

    public DeliveryType deliveryType;
    public String temperatureType;
    public int sortIndex;

    /**
     * Reads the flag from the wrapped DeliveryType, so call it only on items built with that
     * constructor.
     */
    public boolean isSelected() {
        return deliveryType.getIsSelected();
    }
}
